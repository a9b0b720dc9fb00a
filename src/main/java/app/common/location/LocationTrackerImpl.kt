/*
 * Routes each location request to one of two backends, chosen anew on every call by
 * AppConfig.getLocationSource(): the GMS tracker singleton or the system LocationProvider
 * singleton. Both backends keep listeners and their SearchSettings in maps keyed by a tag and
 * start delivering after registration. Because the source is read per call, a listener must be
 * removed while the same source is configured, since each backend keeps its own maps.
 */
package app.common.location

import android.content.Context
import android.location.Location
import app.location.LocationTracker as GmsLocationTracker
import app.location.provider.LocationProvider
import app.prefs.AppPrefs
import app.config.AppConfig
import com.google.android.gms.location.LocationSettingsStates
import java.util.UUID

class LocationTrackerImpl(val context: Context) : LocationTracker {
    /**
     * Получить последние известные геоданные
     */
    override fun getLastLocation(): Location? {
        return if (AppConfig.getLocationSource() == LocationSource.GMS) {
            // When the backend has no fix yet, the location persisted in AppPrefs is returned; the
            // result is null only when both are null.
            GmsLocationTracker.INSTANCE.lastLocation ?: AppPrefs.getLastLocation()
        } else {
            LocationProvider.getInstance().lastLocation ?: AppPrefs.getLastLocation()
        }
    }

    /**
     * Удалить обработчик изменений геоданных
     * @see startTracking
     */
    override fun removeListener2(tag: String) {
        if (AppConfig.getLocationSource() == LocationSource.GMS) {
            val tracker = GmsLocationTracker.INSTANCE
            // The listener and its settings are dropped under the same tag, and stopping follows
            // right away whatever other tags stay registered; an unknown tag removes nothing but
            // still triggers the stop.
            tracker.listeners.remove(tag)
            tracker.settingsMap.remove(tag)
            tracker.stopTracking()
        } else {
            val provider = LocationProvider.getInstance()
            provider.foundCallbacks.remove(tag)
            provider.requests.remove(tag)
            LocationProvider.getInstance().stop()
        }
    }

    /**
     * Добавить обработчик изменений геоданных
     * @see startTracking
     */
    override fun addListener(listener: LocationListener2) {
        // Обработчик регистрируется под случайным ключом на одно обновление
        if (AppConfig.getLocationSource() == LocationSource.GMS) {
            val tracker = GmsLocationTracker.INSTANCE
            // A new UUID is drawn per call, so adding the same listener twice creates two
            // independent entries, and the caller receives no key to remove them with.
            val key = UUID.randomUUID().toString()
            tracker.addListener(key, listener, SearchSettings(1, false))
            tracker.startTracking(context)
        } else {
            val provider = LocationProvider.getInstance()
            val key = UUID.randomUUID().toString()
            val settings = SearchSettings(1, false)
            provider.foundCallbacks[key] = listener
            provider.requests[key] = settings
            provider.start(context)
        }
    }

    /**
     * Перевести статус разрешений и доступности геолокации в строковое состояние
     */
    override fun describeSettings(locationSettingsStates: LocationSettingsStates): String {
        // isLocationPresent and isLocationUsable combine GPS and network with OR, so GPS absent
        // but network present reports true. The GNSS labels read the GPS flags, and both HMS
        // fields are always false.
        return "\nisBlePresent= ${locationSettingsStates.isBlePresent}," +
                "\nisBleUsable=${locationSettingsStates.isBleUsable}," +
                "\nisGnssPresent=${locationSettingsStates.isGpsPresent}," +
                "\nisGnssUsable=${locationSettingsStates.isGpsUsable}," +
                "\nisLocationPresent=${locationSettingsStates.isGpsPresent || locationSettingsStates.isNetworkLocationPresent}," +
                "\nisLocationUsable=${locationSettingsStates.isGpsUsable || locationSettingsStates.isNetworkLocationUsable}," +
                "\nisNetworkLocationUsable=${locationSettingsStates.isNetworkLocationUsable}," +
                "\nisNetworkLocationPresent=${locationSettingsStates.isNetworkLocationPresent}," +
                "\nisHMSLocationUsable=false," +
                "\nisHMSLocationPresent=false"
    }

    /**
     * Запустить постоянный трекинг геолокации
     */
    override fun startTracking(
        tag: String,
        searchLocation: LocationListener2,
        useNetwork: Boolean,
        usePassive: Boolean
    ) {
        if (AppConfig.getLocationSource() == LocationSource.GMS) {
            val tracker = GmsLocationTracker.INSTANCE
            // The backend is stopped first so that the reset defaults apply before the restart.
            // Those defaults come from LocationSettings: a 5000 interval, 1000 fastest and 3.5
            // displacement. The listener gets SearchSettings defaults, one update count with
            // isUpdateAlways true.
            tracker.stopTracking()
            tracker.defaultParams = LocationSettings()
            tracker.addListener(tag, searchLocation, SearchSettings())
            tracker.startTracking(context)
        } else {
            // useNetwork and usePassive only affect this branch, and GPS is always enabled here.
            // Reusing a tag overwrites its earlier listener and settings instead of adding a
            // second entry.
            LocationProvider.getInstance().stop()
            val provider = LocationProvider.getInstance()
            provider.minTime = 350
            provider.minDistance = 0.0f
            provider.useGps = true
            provider.useNetwork = useNetwork
            provider.usePassive = usePassive
            val settings = SearchSettings()
            provider.foundCallbacks[tag] = searchLocation
            provider.requests[tag] = settings
            LocationProvider.getInstance().start(context)
        }
    }
}
