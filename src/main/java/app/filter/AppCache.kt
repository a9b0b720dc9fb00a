/*
 * Forwards each event unchanged, passing its name and getData map straight to
 * YandexMetrica.reportEvent with no filtering or batching here.
 */
package app.filter

import android.content.Context

import com.yandex.metrica.YandexMetrica

/**
 * The AnalyticsTracker: hands each event's name and parameters to Yandex Metrica, which App
 * activates at start.
 */
class AppCache(context: Context) : AnalyticsTracker {

    override fun track(event: AnalyticsEvent) {
        YandexMetrica.reportEvent(event.name, event.getData())
    }
}
