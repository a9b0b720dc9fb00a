package app.filter

/**
 * Analytics event "lk_sync_toggled" carrying the new state of the switch under "enabled".
 */
class LkSyncToggledEvent(enabled: Boolean) : AnalyticsEvent("lk_sync_toggled", mapOf("enabled" to enabled))
