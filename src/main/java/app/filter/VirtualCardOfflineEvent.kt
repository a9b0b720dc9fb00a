package app.filter

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class VirtualCardOfflineEvent : AnalyticsEvent("virtual_card_offline")
