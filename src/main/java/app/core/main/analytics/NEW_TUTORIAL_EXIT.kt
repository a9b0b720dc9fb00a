package app.core.main.analytics

import app.filter.AnalyticsEvent

/**
 * Analytics event "new_tutorial_exit" carrying the zero-based pager page under "page".
 */
class NEW_TUTORIAL_EXIT(page: Int) : AnalyticsEvent("new_tutorial_exit", mapOf("page" to page))
