package app.filter

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class OpenFilterMapEvent : AnalyticsEvent("open_filter_map")
