package app.shared.main.events

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class CabinetSupportEvent : AnalyticsEvent("cabinet_support")
