package app.client.core.analytics

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class ProfileMenuEvent : AnalyticsEvent("profile_menu")
