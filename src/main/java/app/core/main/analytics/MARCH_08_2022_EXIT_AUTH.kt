package app.core.main.analytics

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class MARCH_08_2022_EXIT_AUTH : AnalyticsEvent("march_08_2022_exit_auth")
