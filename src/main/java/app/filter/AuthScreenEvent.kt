package app.filter

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class AuthScreenEvent : AnalyticsEvent("auth_screen")
