/*
 * Single-method contract for sending events; AppCache implements it.
 */
package app.filter

/**
 * Sends analytics events.
 */
interface AnalyticsTracker {
    fun track(event: AnalyticsEvent)
}
