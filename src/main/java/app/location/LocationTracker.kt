/*
 * Keeps one fused-location subscription that is shared by listeners registered under string keys.
 * Callers register a listener and its SearchSettings under the same key with addListener, then
 * call startTracking. startTracking builds a LocationRequest from defaultParams and subscribes
 * only while isListening is false. Each fix is stored in lastLocation and in prefs, then handed to
 * every listener whose settings still allow it, and listeners whose update count runs out are
 * dropped. stopTracking unsubscribes and clears both maps, so listeners must be added again before
 * the next start.
 */
package app.location

import android.content.Context
import android.location.Location
import android.os.Looper
import app.common.location.LocationListener2
import app.common.location.LocationSettings
import app.common.location.SearchSettings
import app.prefs.AppPrefs
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import app.wiring.ComponentInjector
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.ConcurrentHashMap

class LocationTracker {

    /**
     * Volatile so a read from any thread sees the last value set under lock. It becomes true only
     * after requestLocationUpdates returns without a SecurityException.
     */
    @JvmField @Volatile var isListening: Boolean = false
    /**
     * The same instance must be passed to removeLocationUpdates in stopTracking, which is why it
     * is kept here.
     */
    @JvmField var locationCallback: LocationCallback? = null
    @JvmField var locationRequest: LocationRequest? = null
    @JvmField var fusedClient: FusedLocationProviderClient? = null
    @JvmField val lock = Any()
    /**
     * Shares its keys with settingsMap; a listener with no matching settings entry ends a delivery
     * round early, so addListener writes both maps together.
     */
    @JvmField val listeners = ConcurrentHashMap<String, LocationListener2>()
    @JvmField val settingsMap = ConcurrentHashMap<String, SearchSettings>()
    /**
     * Read only when a subscription starts; changes made while listening take effect after
     * stopTracking and startTracking run again.
     */
    @JvmField var defaultParams = LocationSettings()
    /**
     * Set from each fix; while it is null, startTracking also asks the client for its cached last
     * location.
     */
    @JvmField var lastLocation: Location? = null

    /**
     * Replaces any listener and settings already held under key. A listener added while a
     * subscription is running receives the next fix.
     */
    fun addListener(key: String, listener: LocationListener2, settings: SearchSettings) {
        listeners[key] = listener
        settingsMap[key] = settings
    }

    /**
     * isListening is cleared only if removal did not throw; after a SecurityException it stays
     * true, so startTracking skips subscribing until a later stopTracking succeeds.
     */
    fun stopTracking() {
        synchronized(lock) {
            if (isListening) {
                try {
                    locationCallback?.let { cb ->
                        fusedClient?.removeLocationUpdates(cb)?.addOnCompleteListener(TaskCompleteListener.INSTANCE)
                    }
                    isListening = false
                } catch (e: SecurityException) {
                    ComponentInjector.logError("GmsLocationTracker Lost location permissions. Couldn't remove updates. $e")
                }
            }
        }
        // Both maps are cleared even when no subscription was active, which drops every registered
        // listener.
        listeners.clear()
        settingsMap.clear()
    }

    fun startTracking(context: Context) {
        // The client is created once and then reused across start and stop cycles.
        if (fusedClient == null) {
            fusedClient = FusedLocationProviderClient(context)
        }
        if (lastLocation == null) {
            // One-shot fetch of the client's cached fix, delivered on the main thread to a
            // LocationResultListener bound to this tracker; it runs on each start for as long as
            // lastLocation is null.
            fusedClient?.lastLocation?.let { task ->
                (task as Task<Location>).addOnSuccessListener(TaskExecutors.MAIN_THREAD, LocationResultListener(this))
            }
        }
        synchronized(lock) {
            // Repeated starts while already listening only refresh the last location and never add
            // a second subscription.
            if (!isListening) {
                val request = LocationRequest.create().apply {
                    setInterval(defaultParams.intervalInMillis)
                    // fastest interval is validated, then stored as explicitly set
                    val fastestInterval = defaultParams.fastestInterval
                    setFastestInterval(fastestInterval)
                    val maxWaitTime = defaultParams.maxWaitTime
                    setMaxWaitTime(maxWaitTime)
                    setSmallestDisplacement(defaultParams.smallestDisplacement)
                    setPriority(defaultParams.priority)
                }
                locationRequest = request

                val cb = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        val loc: Location = locationResult.lastLocation
                        lastLocation = loc
                        AppPrefs.saveLastLocation(loc)

                        // Keys are collected here and removed after the loop, so neither map
                        // changes while it is being iterated.
                        var toRemove: MutableList<String> = ArrayList()
                        for ((key, value) in listeners) {
                            val ss = settingsMap[key]
                            if (ss == null) {
                                // a listener without settings: stop here and remove nothing
                                toRemove = ArrayList()
                                break
                            }
                            var sendData = true
                            // Listeners with isUpdateAlways get every fix and are never removed
                            // here. Otherwise countUpdates is the number of fixes left. With 2,
                            // the first fix leaves 1, and the second leaves 0 and queues the key,
                            // with both fixes delivered. A listener added with 0 is removed
                            // without receiving anything.
                            if (!ss.isUpdateAlways) {
                                val cu = ss.countUpdates
                                if (cu > 0) {
                                    val dec = cu - 1
                                    if (dec == 0) {
                                        toRemove.add(key)
                                    }
                                    ss.countUpdates = dec
                                    // ss is changed in place and then put back under the same key.
                                    settingsMap[key] = ss
                                } else {
                                    toRemove.add(key)
                                    sendData = false
                                }
                            }
                            if (sendData) {
                                value.onLocationFound(loc)
                            }
                        }

                        if (toRemove.isNotEmpty()) {
                            for (key in toRemove) {
                                listeners.remove(key)
                                settingsMap.remove(key)
                            }
                        }
                    }
                }
                locationCallback = cb

                try {
                    // Updates arrive on the main looper, so onLocationResult and every listener
                    // call run on the main thread.
                    locationRequest?.let { req -> fusedClient?.requestLocationUpdates(req, cb, Looper.getMainLooper()) }
                    isListening = true
                } catch (e: SecurityException) {
                    ComponentInjector.logError("Lost location permissions. Couldn't remove updates. $e")
                }
            }
        }
    }

    companion object {
        @JvmField val EMPTY_TRACKER: LocationTracker? = null

        /**
         * Shared instance, so its listener maps and subscription state are common to every caller.
         */
        @JvmField val INSTANCE = LocationTracker()
    }
}
