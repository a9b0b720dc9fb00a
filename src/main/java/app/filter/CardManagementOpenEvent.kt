package app.filter

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class CardManagementOpenEvent : AnalyticsEvent("card_management_open")
