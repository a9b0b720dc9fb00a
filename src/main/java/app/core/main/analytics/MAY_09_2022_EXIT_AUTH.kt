package app.core.main.analytics

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class MAY_09_2022_EXIT_AUTH : AnalyticsEvent("may_09_2022_exit_auth")
