/*
 * Subclasses fix a name and an optional parameter map. Trackers read both back through name and
 * getData, which subclasses may override.
 */
package app.filter

/**
 * An analytics event: its name and the parameters sent with it.
 */
open class AnalyticsEvent(val name: String, private val params: Map<String, Any?> = emptyMap()) {

    /**
     * Result event: whether the action succeeded and, if not, the error text.
     */
    constructor(success: Boolean, error: String?) : this("analytics", mapOf("success" to success, "error" to error))

    open fun getData(): Map<String, Any?> = params
}
