package app.filter

/**
 * Analytics event "new_tutorial_page" carrying the zero-based pager page under "page".
 */
class NewTutorialPageEvent(page: Int) : AnalyticsEvent("new_tutorial_page", mapOf("page" to page))
