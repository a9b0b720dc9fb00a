package app.filter

/**
 * Analytics event "yandex_fuel_tutorial_page" carrying the zero-based pager page under "page".
 */
class YandexFuelTutorialPageEvent(page: Int) : AnalyticsEvent("yandex_fuel_tutorial_page", mapOf("page" to page))
