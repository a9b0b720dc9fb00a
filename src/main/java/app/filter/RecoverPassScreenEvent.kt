package app.filter

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class RecoverPassScreenEvent : AnalyticsEvent("recover_pass_screen")
