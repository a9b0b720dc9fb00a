package app.core.main.analytics

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class FEB_23_EXIT_NO_AUTH : AnalyticsEvent("feb_23_exit_no_auth")
