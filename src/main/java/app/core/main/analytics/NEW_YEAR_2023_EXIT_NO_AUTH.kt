package app.core.main.analytics

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class NEW_YEAR_2023_EXIT_NO_AUTH : AnalyticsEvent("new_year_2023_exit_no_auth")
