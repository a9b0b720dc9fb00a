package app.core.main.analytics

import app.filter.AnalyticsEvent

/**
 * Analytics event "yandex_fuel_tutorial_exit" carrying the zero-based pager page under "page".
 */
class YANDEX_FUEL_TUTORIAL_EXIT(page: Int) : AnalyticsEvent("yandex_fuel_tutorial_exit", mapOf("page" to page))
