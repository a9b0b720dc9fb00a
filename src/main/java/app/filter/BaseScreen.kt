package app.filter

/**
 * A screen view reported to analytics under a fixed name; subclasses may add parameters.
 */
open class BaseScreen(name: String) : AnalyticsEvent(name)
