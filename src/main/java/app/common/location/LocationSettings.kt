package app.common.location

import com.google.android.gms.location.LocationRequest

/**
 * Параметры запроса геолокации через GMS
 */
data class LocationSettings(
    var intervalInMillis: Long = 5000, // onLocationResult каждые 5 секунд
    var fastestInterval: Long = 1000, // onLocationResult не чаще чем каждую 1 секунду
    var maxWaitTime: Long = 10000, // onLocationResult не реже чем каждые 10 секунд
    var smallestDisplacement: Float = 3.5f, // смещение при котором onLocationResult возвращает новые координаты
    var priority: Int = LocationRequest.PRIORITY_HIGH_ACCURACY // лучшая точность

) {
    /**
     * Labels itself GmsLocationSettings instead of the class name. Fields are var, so equals and
     * hashCode change when they are mutated.
     */
    override fun toString(): String {
        return "GmsLocationSettings(" +
                "intervalInMillis=$intervalInMillis" +
                ", fastestInterval=$fastestInterval" +
                ", maxWaitTime=$maxWaitTime" +
                ", smallestDisplacement=$smallestDisplacement" +
                ", priority=$priority" +
                ")"
    }
}
