/*
 * A process-wide holder that raises an activity window to full brightness and later writes back
 * the value it replaced. setMaxBrightness must run before restoreBrightness. A second call without
 * a restore in between saves 1f, and restore then keeps full brightness.
 */
package app.common

import android.app.Activity

/**
 * Вспомогательный класс для работы с яркостью экрана
 */
object ScreenBrightness {
    var savedBrightness: Float? = null

    /**
     * Вернуть прежнюю яркость
     */
    fun restoreBrightness(activity: Activity) {
        val window = activity.window
        val layoutParams = activity.window.attributes
        savedBrightness?.let {
            layoutParams.screenBrightness = it
        }

        window.attributes = layoutParams
    }

    /**
     * Установить максимальную яркость
     */
    fun setMaxBrightness(activity: Activity) {
        val window = activity.window
        val layoutParams = activity.window.attributes
        savedBrightness = layoutParams.screenBrightness
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams
    }
}
