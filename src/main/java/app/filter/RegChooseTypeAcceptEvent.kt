package app.filter

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class RegChooseTypeAcceptEvent : AnalyticsEvent("reg_choose_type_accept")
