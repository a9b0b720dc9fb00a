/*
 * Lets the user pick a region from a list, either narrowed by the search action view or found from
 * the device location. Choosing the current-region menu item locks the UI and calls
 * requestLocation. That method asks for the fine-location permission if it is missing, and the
 * answer comes back through onRequestPermissionsResult, which calls requestLocation again on
 * grant. With permission it listens on the gps, network and passive providers, saves the first fix
 * and asks the view model for the matching region, which arrives through regionLD. locationManager
 * and locationListener are shared by these methods and cleared in onDestroy.
 */
package ru.brarotra.rosneft.base.ui.activity.events

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.prefs.AppPrefs
import app.feedback.listeners.BaseViewModelActivity
import app.events.region.RegionErrorSnackBarCallback
import app.events.region.RegionFilterCompleteListener
import app.events.region.RegionFilterResultListener
import app.events.region.RegionItemClickListener
import app.events.region.RegionSelectedCallback
import app.ui.list.holder.RegionListAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.ListBaseBinding
import app.system.intents.settings.SystemIntents
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.vm.events.RegionSelectorVM

/**
 * Активити просмотра списка регионов
 */
class RegionSelectorActivity :
    BaseViewModelActivity<RegionSelectorVM>() {

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Request codes that route the permission answer and the settings result back to
         * onRequestPermissionsResult and onActivityResult.
         */
        private const val LOCATION_PERMISSION_REQUEST = 1935
        private const val LAUNCH_LOCATION_SETTINGS = 3257
    }

    /**
     * Gives Java callers the getter name getBinding.
     */
    @get:JvmName("getBinding") lateinit var mBind: ListBaseBinding

    /**
     * Without permission it only requests it and returns, so no listener exists until the grant
     * path calls this method again.
     */
    fun requestLocation() {
        locationManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(LocationManager::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
            return
        }
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Going through the field means only the first fix is handled. For example, if
                // network reports first, the listener is removed and nulled, the location is saved
                // and the lookup starts; a later gps fix finds the field null and is ignored.
                locationListener?.let {
                    locationManager!!.removeUpdates(it)
                    locationListener = null
                    AppPrefs.saveLastLocation(location)
                    mViewModel!!.findUserRegionAsync(location)
                }
            }

            override fun onProviderDisabled(provider: String) {
                // Reacts only when gps itself goes off and is still off, then stops updates and
                // reports that the location is unavailable.
                if ("gps" == provider && !locationManager!!.isProviderEnabled("gps")) {
                    locationManager!!.removeUpdates(this)
                    onLocationUnavailable()
                }
            }

            override fun onProviderEnabled(provider: String) {
                if (ContextCompat.checkSelfPermission(
                        this@RegionSelectorActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@RegionSelectorActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        LOCATION_PERMISSION_REQUEST
                    )
                } else {
                    // With permission, a cached fix is used directly. Without one, the listener is
                    // unregistered and requestLocation starts over with a new listener.
                    val location = locationManager!!.getLastKnownLocation(provider)
                    if (location != null) {
                        AppPrefs.saveLastLocation(location)
                        mViewModel!!.findUserRegionAsync(location)
                    } else {
                        locationManager!!.removeUpdates(this)
                        requestLocation()
                    }
                }
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        }
        // Updates are requested only while gps is enabled; otherwise the user is told at once. A
        // provider is registered only if the device lists it. minTime 0 and minDistance 0 ask for
        // fixes as often as the provider gives them.
        if (locationManager!!.isProviderEnabled("gps") && locationListener != null
        ) {
            // A local copy of the mutable field lets Kotlin smart-cast it to non-null.
            @Suppress("DEPRECATION") val locationManager = locationManager
            if (locationManager != null) {
                if (locationManager.allProviders.contains("gps")) {
                    @Suppress("DEPRECATION") locationManager.requestLocationUpdates("gps", 0, 0f, locationListener!!)
                }
                @Suppress("DEPRECATION") if (locationManager.allProviders.contains("network")) {
                    locationManager.requestLocationUpdates("network", 0, 0f, locationListener!!)
                }
                @Suppress("DEPRECATION") if (locationManager.allProviders.contains("passive")) {
                    locationManager.requestLocationUpdates("passive", 0, 0f, locationListener!!)
                }
            }
        } else {
            onLocationUnavailable()
        }
    }

    fun onLocationUnavailable() {
        Toast.makeText(this, getString(R.string.cant_find_loc), Toast.LENGTH_LONG).show()
        // Resets the status to NONE, undoing the LOCK_UI set when the search started.
        mViewModel!!.setAsyncStatus(AsyncLoading.NONE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // A return from the settings screen restarts the search only if it came back with
            // RESULT_OK.
            if (requestCode == LAUNCH_LOCATION_SETTINGS && resultCode == Activity.RESULT_OK) {
                requestLocation()
            }
    }

    override fun onBackPressed() {
        // While the search field is expanded, Back collapses it instead of leaving the screen.
        if (searchMenuItem != null) {
            if (searchMenuItem!!.isActionViewExpanded) {
                searchMenuItem!!.collapseActionView()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Stops pending updates so the listener does not keep calling into a destroyed activity.
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_region_selector, true, R.string.regions_selector_title) as ListBaseBinding
        // Created before the list and search code use it; both the list and the query filters
        // depend on this instance.
        adapter = RegionListAdapter()
        mBind.listView.adapter = adapter
        mBind.listView.onItemClickListener = RegionItemClickListener(this)
        mViewModel!!.regionLD.observe(this, AsyncResultObserver(RegionSelectedCallback(this), RegionErrorSnackBarCallback(this)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_regions, menu)
        // Stored so onBackPressed can collapse the search view.
        searchMenuItem = menu.findItem(R.id.ab_search)
        (searchMenuItem!!.actionView as SearchView)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // A new filter is built for each query. Submit reports to
                    // RegionFilterResultListener and returns true, while text changes use
                    // RegionFilterCompleteListener and return false.
                    val filter = adapter!!.RegionFilter()
                    filter.filter(query, RegionFilterResultListener(this@RegionSelectorActivity))
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    val filter = adapter!!.RegionFilter()
                    // Класс реагирует на изменения текста (нажатия кнопок на клавиатуре)
                    filter.filter(newText, RegionFilterCompleteListener(this@RegionSelectorActivity))
                    return false
                }
            })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ab_current_region -> {
                // The UI is locked before the search starts; the denied and unavailable paths set
                // the status back to NONE.
                mViewModel!!.setAsyncStatus(AsyncLoading.LOCK_UI)
                requestLocation()
            }
            else -> {
            }
        }
        // Runs for every item, including after the current-region item is handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty grantResults array, as from an interrupted request, is treated as a denial.
            LOCATION_PERMISSION_REQUEST -> if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            } else {
                // When the system would show no rationale, the user is sent to location settings,
                // whose result returns through onActivityResult; otherwise the location is
                // reported unavailable.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Toast.makeText(this, getString(R.string.required_location_permission), Toast.LENGTH_LONG).show()
                    SystemIntents.openLocationSettings(this, LAUNCH_LOCATION_SETTINGS)
                    mViewModel!!.setAsyncStatus(AsyncLoading.NONE)
                } else {
                    onLocationUnavailable()
                }
            }
        }
    }

    /**
     * Текущая менюшка поиска
     */
    var searchMenuItem: MenuItem? = null
    var adapter: RegionListAdapter? = null
    /**
     * Fetched again on each requestLocation call.
     */
    var locationManager: LocationManager? = null
    /**
     * Non-null only while waiting for a fix; the first fix and onDestroy set it back to null.
     */
    var locationListener: LocationListener? = null
}
