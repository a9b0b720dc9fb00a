package app.common.location

import android.location.Location

/**
 * Each call delivers either a location or an exception.
 */
interface LocationListener2 {
    /**
     * Если местоположение найдено
     */
    fun onLocationFound(location: Location)
    /**
     * Если произошла ошибка
     */
    fun onError(e: Exception)
}
