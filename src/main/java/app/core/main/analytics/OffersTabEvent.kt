package app.core.main.analytics

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class OffersTabEvent : AnalyticsEvent("offers_tab")
