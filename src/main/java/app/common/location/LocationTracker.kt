package app.common.location

import android.location.Location
import com.google.android.gms.location.LocationSettingsStates

/**
 * Интерфейс для определения текущей геоданных
 */
interface LocationTracker {
    /**
     * Получить последние известные геоданные
     */
    fun getLastLocation(): Location?
    /**
     * Удалить обработчик изменений геоданных
     * @see startTracking
     */
    fun removeListener2(tag: String)
    /**
     * Добавить обработчик изменений геоданных
     * @see startTracking
     */
    fun addListener(listener: LocationListener2)
    /**
     * Перевести статус разрешений и доступности геолокации в строковое состояние
     */
    fun describeSettings(locationSettingsStates: LocationSettingsStates): String
    /**
     * Запустить постоянный трекинг геолокации
     */
    fun startTracking(
        tag: String,
        searchLocation: LocationListener2,
        useNetwork: Boolean,
        usePassive: Boolean
    )
}
