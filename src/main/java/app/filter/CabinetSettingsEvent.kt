package app.filter

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class CabinetSettingsEvent : AnalyticsEvent("cabinet_settings")
