/*
 * Shows map points on a Yandex map with clustering, a current-location marker and a bottom sheet
 * holding a virtual card QR code and balance. onCreate initialises MapKit, injects dependencies
 * and subscribes callback objects to the view model's LiveData streams. onCreateView binds the
 * layout, wires the map, cluster collection, traffic layer, click listeners and bottom sheet
 * callback, then requests the points. onResume and onPause start and stop MapKit, the map view and
 * location tracking as a pair. Locations flow from LocationTracker through saveLocation into
 * lastLocation, then into the marker and the camera. Permission requests come back through
 * onRequestPermissionsResult, matched by request code.
 */
package ru.brarotra.rosneft.base.ui.fragment.points

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.location.LocationSettingsStates
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.runtime.image.ImageProvider

import java.io.File
import javax.inject.Inject

import app.util.StringUtils
import app.filter.AnalyticsTracker
import app.main.core.analytics.NearestStationEvent
import app.prefs.AppPrefs
import ru.brarotra.rosneft.base.di.AppComponent
import app.ui.cabinet.watch.AsyncResultObserver
import app.map.image2.ClusterTextImageProvider
import app.points.map.*
import app.common.ScreenBrightness
import app.common.DateFormats
import app.common.location.LocationTracker
import app.common.location.LocationListener2
import app.ui.binding.MapFragmentBinding

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.AbsMapObject
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.points.PointsVM
import ru.brarotra.rosneft.rennelio.RenneLioParser
import ru.brarotra.rosneft.rennelio.RenneLioUtil

class PointsMapFragment : AbsFragment<PointsVM>(), ClusterListener {
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var locationTrackerManager: LocationTracker
    lateinit var mBind: MapFragmentBinding
    @JvmField var yandexMap: Map? = null
    @JvmField var clusterCollection: ClusterizedPlacemarkCollection? = null
    var mapReady: Boolean = false
    /**
     * Zero makes onResume skip the hourly sync check entirely.
     */
    @JvmField var lastSyncMillis: Long = 0
    @JvmField var hasPendingSync: Boolean = false
    var lastLocation: Location? = null
    var lastLocationTime: Long = 0
    var animator: ValueAnimator? = null
    var currentLocationMarker: PlacemarkMapObject? = null
    var showingList: Boolean = false
    @JvmField val tapListeners: MutableList<MapObjectTapListener> = ArrayList()
    @JvmField val mapObjects: MutableList<AbsMapObject> = ArrayList()
    @JvmField val favoriteIds: HashSet<Int> = HashSet()
    /**
     * Stays -1 until zoomIn or moveCameraToLastLocation stores the zoom they move to.
     */
    @JvmField var zoom: Float = -1f
    /**
     * Starts at 4, which is BottomSheetBehavior.STATE_COLLAPSED, so updateBrightness restores
     * brightness until the sheet reports another state.
     */
    var sheetState: Int = 4
    var onMapReady: Boolean = true
    val cameraListener: CameraListener = CameraChangeListener(this)
    /**
     * One instance is shared by every cluster that onClusterAdded registers.
     */
    val clusterTapListener: ClusterTapListener = ClusterZoomListener(this)

    override fun loadData() {}

    /**
     * Tracking restarts only when the mode actually flips, but the location buttons are updated on
     * every call. In list mode both tracking flags are false, and in map mode both are true.
     */
    fun setListMode(activated: Boolean) {
        val changed = showingList != activated
        showingList = activated
        if (changed) {
            if (activated) {
                startLocationTracking(false, false)
            } else {
                startLocationTracking(true, true)
            }
        }
        if (activated) {
            mBind.myLocationButtonAutoModeLayout.visibility = View.VISIBLE
            mBind.myLocationButtonLayout.visibility = View.GONE
        } else {
            mBind.myLocationButtonAutoModeLayout.visibility = View.GONE
            mBind.myLocationButtonLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The argument goes through StringUtils.dpToPx before use, so onResume passes 32 or 88 and the
     * compass button's bottom margin becomes that many dp in pixels.
     */
    fun setBottomMargin(px: Int) {
        var margin: ViewGroup.MarginLayoutParams =
            mBind.compassButtonLayout.layoutParams as ViewGroup.MarginLayoutParams
        margin.bottomMargin = StringUtils.dpToPx(px)
        mBind.compassButtonLayout.layoutParams = margin
    }

    /**
     * Only the expanded and collapsed states act. Dragging, settling or other states leave
     * brightness as it is. Nothing happens once the fragment is detached.
     */
    fun updateBrightness() {
        val ctx = activity
        if (isAdded && ctx != null) {
            if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                ScreenBrightness
                    .setMaxBrightness(ctx as Activity)
            }
            if (sheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                ScreenBrightness
                    .restoreBrightness(ctx as Activity)
            }
        }
    }

    /**
     * Showing hides the card content. Hiding stops the shimmer and makes it INVISIBLE but does not
     * show the content again; other callbacks handle that. Calls while the fragment is not visible
     * are ignored.
     */
    fun setShimmer(show: Boolean) {
        if (!isVisible) {
            return
        }
        if (show) {
            mBind.virtualCardBinding.content.visibility = View.GONE
            mBind.virtualCardBinding.shimmerLayout.visibility = View.VISIBLE
            mBind.virtualCardBinding.shimmerLayout.startShimmer()
        } else {
            mBind.virtualCardBinding.shimmerLayout.stopShimmer()
            mBind.virtualCardBinding.shimmerLayout.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationTracking(useGps: Boolean, useNetwork: Boolean) {
        // Any missing precondition makes the call a silent no-op. Because progressHost is checked
        // first, hasNoLocationPermission never reaches its !! with a null host here.
        if (!isVisible || yandexMap == null || progressHost == null || hasNoLocationPermission()) {
            return
        }
        // A new listener is created on each call and registered under TAG; onPause removes it by
        // the same key.
        val listener = PointsLocationListener(this)
        locationTrackerManager.startTracking(TAG, listener, useGps, useNetwork)
    }

    /**
     * The location is persisted first. The first fix is stored by reference, and later fixes are
     * copied into that same Location object with set().
     */
    fun saveLocation(location: Location) {
        AppPrefs.saveLastLocation(location)
        if (lastLocation == null) {
            lastLocation = location
            return
        }
        lastLocation!!.set(location)
    }

    fun updateCurrentLocationMarker(position: Point) {
        if (!isVisible) {
            return
        }
        val ctx = context ?: return
        val map = yandexMap ?: return
        // The placemark is created lazily on the first fix and then only moved. The 0.5/0.5 anchor
        // centres the icon on the position.
        if (currentLocationMarker == null) {
            val marker = map.getMapObjects().addPlacemark(position)
            currentLocationMarker = marker
            marker.setIcon(
                ImageProvider.fromResource(ctx, R.drawable.ic_map_current),
                IconStyle()
                    .setAnchor(PointF(0.5f, 0.5f))
                    .setZIndex(0f)
                    .setScale(1f)
                    .setRotationType(RotationType.ROTATE)
            )
            currentLocationMarker!!.setDraggable(false)
        } else {
            currentLocationMarker!!.setGeometry(position)
        }
    }

    fun zoomIn() {
        if (!isVisible || yandexMap == null) {
            return
        }
        val azimuth: Float = yandexMap!!.getCameraPosition().getAzimuth()
        val tilt: Float = yandexMap!!.getCameraPosition().getTilt()
        // Target, azimuth and tilt are kept; only zoom grows, e.g. 12 becomes 14, animated
        // smoothly over 0.3 s.
        zoom = yandexMap!!.getCameraPosition().getZoom() + 2
        val geom: Point = yandexMap!!.getCameraPosition().getTarget()
        val animateTo = CameraPosition(geom, zoom, azimuth, tilt)
        yandexMap!!.move(animateTo, Animation(Animation.Type.SMOOTH, 0.3f), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the location settings resolution
        if (requestCode == 55001) {
            // This branch runs before the RESULT_OK check, so a cancelled settings dialog still
            // reports any states carried in the intent.
            val tracker = locationTrackerManager
            if (data != null) {
                val states = LocationSettingsStates.fromIntent(data)
                if (states != null) {
                    tracker.describeSettings(states)
                }
            }
            return
        }
        // Every other request code needs RESULT_OK; both codes below reload the map points.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 14238) {
            viewModel!!.getPointsForMapAsync()
            return
        }
        if (requestCode == 41558) {
            viewModel!!.getPointsForMapAsync()
        }
    }

    override fun onClusterAdded(cluster: Cluster) {
        val ctx = context ?: return
        if (!isAdded) {
            return
        }
        // The icon text is the placemark count, so a cluster of 12 shows "12". Tapping it goes to
        // the shared clusterTapListener.
        cluster.getAppearance()
            .setIcon(
                ClusterTextImageProvider(
                    ctx,
                    cluster.getSize().toString().toString()
                )
            )
        cluster.addClusterTapListener(clusterTapListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (context != null) {
            // MapKit is initialised before super.onCreate and before any map view is inflated.
            MapKitFactory.initialize(context!!)
        }
        super.onCreate(savedInstanceState)
        (App.mainComponent as AppComponent).injectPointsMapFragment(this)
        // Flavor check: the flag is cleared unless the flavor is "hms"
        if ("gms" != "hms") {
            onMapReady = false
        }
        // Observers use the fragment itself as lifecycle owner, so they stay subscribed for the
        // fragment's whole life, not just the view's. Paired callbacks split success and error
        // handling.
        viewModel!!.pointsMapLD.observe(this, AsyncResultObserver(PointsLoadCallback(this)))
        viewModel!!.mapFavoriteIdsLD.observe(
            this,
            AsyncResultObserver(FavoritesSuccessCallback(this))
        )
        viewModel!!.nearestStationLD.observe(
            this, AsyncResultObserver(
                StationRouteCallback(this),
                ErrorToastCallback(this)
            )
        )
        viewModel!!.balanceLD.observe(this, AsyncResultObserver(BalanceSuccessCallback(this), DelayedErrorHandler(this)))
        viewModel!!.balanceWithoutShimmerLD.observe(this, AsyncResultObserver(BalanceCallback(this), ImmediateErrorCallback(this)))
        viewModel!!.virtualCardLD.observe(this, AsyncResultObserver(ShowContentCallback(this), HideContentErrorCallback(this)))
        viewModel!!.shimmerAnimationState.observe(this, AsyncResultObserver(PointsMapVisibilityCallback(this)))
        viewModel!!.isEmailReceivesAcceptedLD.observe(this, AsyncResultObserver(PointsMapEmailDialogCallback(this), NoOpErrorCallback.INSTANCE))
        viewModel!!.isEmailReceivesStatusUpdatedLD.observe(
            this, AsyncResultObserver(
                ResetFlagCallback(this),
                EmailSettingsErrorCallback(this)
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBind must be assigned first, because setListMode and everything below dereference it.
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_station_map,
            container,
            false
        )
        val args = getArguments()
        if (args != null && args.getBoolean("EXTRA_NEAREST_STATION", false)) {
            // Posted: the fragment is visible only once its view is attached.
            handler.post { loadNearestStation() }
        }
        // showingList starts false, so this call changes no tracking and only sets the location
        // button visibility.
        setListMode(false)
        yandexMap = mBind.mapView.getMap()
        mBind.mapView.getMap().addCameraListener(cameraListener)
        yandexMap!!.getLogo()
            .setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.TOP))
        // The fragment is passed as the ClusterListener, so onClusterAdded styles every cluster
        // this collection forms.
        clusterCollection = yandexMap!!.getMapObjects().addClusterizedPlacemarkCollection(this)
        MapKitFactory.getInstance()
            .createTrafficLayer(mBind.mapView.getMapWindow())
            .setTrafficVisible(true)
        viewModel!!.getPointsForMapAsync()
        viewModel!!.getEmailReceivesSetting()
        mBind.favoriteButtonLayout.setOnClickListener(FavoriteClickListener(this))
        mBind.mapRouteLayout.setOnClickListener(PointsMapSecondActionClickListener(this))
        mBind.zoomInButton.setOnClickListener(ActionClickListener(this))
        mBind.zoomOutButton.setOnClickListener(ZoomOutClickListener(this))
        mBind.myLocationButtonLayout.setOnClickListener(RefreshClickListener(this))
        mBind.compassButtonLayout.setOnClickListener(PointsMapRecenterClickListener(this))
        mBind.mainLayout.setOnClickListener(NoOpClickListener.instance)
        mBind.virtualCardBinding.frame.setOnClickListener(PointsMapActionClickListener(this))
        // mainLayout must be a direct child of a CoordinatorLayout with a BottomSheetBehavior;
        // otherwise view creation fails with IllegalArgumentException.
        val rawLayoutParams = mBind.mainLayout.layoutParams
        if (rawLayoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        val behaviorRaw = (rawLayoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behaviorRaw !is BottomSheetBehavior<*>) {
            throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
        val behavior = behaviorRaw as BottomSheetBehavior<*>
        // Each state change is recorded in sheetState and applied at once, so expanding the card
        // raises brightness and collapsing it restores brightness.
        val sheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                sheetState = newState
                updateBrightness()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        behavior!!.setBottomSheetCallback(sheetCallback)
        return mBind.root
    }

    /**
     * Undoes onResume: stops MapKit and the map view, drops the tracker listener and restores
     * brightness so it does not stay at maximum off-screen.
     */
    override fun onPause() {
        super.onPause()
        MapKitFactory.getInstance().onStop()
        mBind.mapView.onStop()
        locationTrackerManager.removeListener2(TAG)
        val ctx = activity
        if (isAdded && ctx != null) {
            ScreenBrightness.restoreBrightness(ctx as Activity)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. An empty array, as when the request is cancelled,
        // counts as denied.
        val isAllowed = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // 2778 is requested by moveToLastLocation and 2779 by loadNearestStation, so a grant
        // simply retries the action.
        if (requestCode == 2778) {
            if (isAllowed) {
                moveToLastLocation()
            } else {
                showPermissionDenied()
            }
        }
        if (requestCode == 2779) {
            if (isAllowed) {
                loadNearestStation()
            } else {
                showPermissionDenied()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MapKitFactory.getInstance().onStart()
        mBind.mapView.onStart()
        // The tracking flags mirror setListMode: both off in list mode, both on in map mode.
        if (showingList) {
            startLocationTracking(false, false)
        } else {
            startLocationTracking(true, true)
        }
        if (lastSyncMillis != 0L) {
            // Integer division floors the difference, so 90 minutes gives 1 and triggers a sync,
            // while 59 minutes gives 0.
            val diffHours =
                ((DateFormats.toMillis(System.currentTimeMillis()) - DateFormats.toMillis(lastSyncMillis)) / 3600000L)
            if (diffHours >= 1) {
                viewModel!!.syncNow(false)
            }
        }
        // When the card preference is on but no card file exists, mainLayout keeps whatever
        // visibility it already had.
        if (!AppPrefs.isShowVirtualCardOnMap()) {
            mBind.mainLayout.visibility = View.GONE
            setBottomMargin(32)
        } else {
            val hasRenneLio = RenneLioUtil.existVirtualCardFile()
            if (hasRenneLio) {
                loadVirtualCardQr()
                mBind.mainLayout.visibility = View.VISIBLE
                setBottomMargin(88)
            }
            // An authorised user with a local card gets the shimmer while the balance loads.
            // Without a local file, the card is downloaded only if the server reports it was
            // created.
            if (AppPrefs.isUserAuthorized()) {
                if (hasRenneLio) {
                    setShimmer(true)
                    loadBalance()
                } else if (AppPrefs.isVirtualCardCreatedOnServer()) {
                    viewModel!!.downloadVirtualCardAsync()
                }
            }
        }
        updateBrightness()
        val ctx = activity
        if (isAdded && ctx != null) {
            onMapReady = false
        }
    }

    /**
     * Returns quietly when there is no context or no card path.
     */
    fun loadVirtualCardQr() {
        if (context == null) {
            return
        }
        val outputFolder: String? = RenneLioUtil.getVirtualCardPath()
        if (TextUtils.isEmpty(outputFolder)) {
            return
        }
        try {
            // Copy the card into the cache folder and render its QR code
            val cardFile = File(outputFolder)
            val destinationFolder = File(
                context?.getExternalCacheDir()!!
                    .path + File.separator + "rennelio"
            )
            val cardFileAbsolutePath: String =
                destinationFolder.getAbsolutePath() + File.separator + cardFile.name
            val newCardFile = File(cardFileAbsolutePath)
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs()
            }
            // The card is parsed from its copy in the cache folder, not from the original path.
            RenneLioUtil.copy(cardFile, newCardFile)
            val renneLioResult: RenneLioParser =
                RenneLioParser.parse(newCardFile, destinationFolder)
            val hints = HashMap<EncodeHintType, Any>()
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M)
            hints.put(EncodeHintType.MARGIN, 0)
            val screenWidth: Int = RenneLioUtil.getWidth()
            // The QR side is the screen width capped at 350 dp. For example, a 1080 px screen at
            // density 3 gives min(1080, 1050) = 1050 px.
            val width: Int = Math.min(screenWidth, RenneLioUtil.dp(350f))
            val bitMatrix: BitMatrix = MultiFormatWriter()
                .encode(
                    renneLioResult.renneLio.getQRCode().getMessage(),
                    BarcodeFormat.QR_CODE,
                    width,
                    width,
                    hints
                )
            val bmHeight: Int = bitMatrix.width
            val _qrBitMapWidth: Int = bitMatrix.height
            val pixels = IntArray(bmHeight * _qrBitMapWidth)
            // The pixel buffer is row-major, y * bmHeight + x, with set modules black and the rest
            // white, which matches the stride passed to setPixels.
            for (y in 0..<_qrBitMapWidth) {
                val offset = y * bmHeight
                for (x in 0..<bmHeight) {
                    pixels[offset + x] = (if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            val bitmap32: Bitmap =
                Bitmap.createBitmap(bmHeight, _qrBitMapWidth, Bitmap.Config.ARGB_8888)
            bitmap32.setPixels(pixels, 0, bmHeight, 0, 0, bmHeight, _qrBitMapWidth)
            // The card is sized to half the screen width, e.g. 540 px on a 1080 px screen. The QR
            // icon is 38 dp smaller so it fits inside the card.
            val newWidth: Int = screenWidth / 2
            mBind.virtualCardBinding.card
                .getLayoutParams().height = newWidth
            (mBind.virtualCardBinding.icon.getLayoutParams()).height =
                newWidth - RenneLioUtil.dp(38f)
            (mBind.virtualCardBinding.icon.getLayoutParams()).width =
                newWidth - RenneLioUtil.dp(38f)
            mBind.virtualCardBinding.card
                .getLayoutParams().width = newWidth
            mBind.virtualCardBinding.card
                .getLayoutParams().height = newWidth
            mBind.virtualCardBinding.icon
                .setImageBitmap(bitmap32)
            // Only the second element of the card number pair is shown, and the label is left
            // unchanged when the pair is null.
            val balance: Pair<String?, String?>? = renneLioResult.renneLio.getCardNumber()
            if (balance != null) {
                mBind.virtualCardBinding.label
                    .setText(balance.second)
            }
        } catch (_: Exception) {
        }
    }

    fun locationToString(location: Location?): String {
        // Gives an empty string for null, otherwise "(lat, lon)" such as "(55.75, 37.61)".
        return if (location == null) "" else "(" + location.getLatitude() + ", " + location.getLongitude() + ")"
    }

    @SuppressLint("MissingPermission")
    fun loadNearestStation() {
        if (!isVisible || context == null) {
            return
        }
        // The analytics event is sent on every attempt, including those that end in a permission
        // request.
        analytics.track(NearestStationEvent())
        if (hasNoLocationPermission()) {
            // The grant comes back as code 2779 in onRequestPermissionsResult, which calls this
            // method again.
            requestPermissions(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION"
                ), 2779)
            return
        }
        val lastLoc: Location? = locationTrackerManager.getLastLocation()
        // The route icon is swapped for a spinner until a result arrives; resetRouteIndicator
        // swaps it back on error.
        mBind.mapRouteImageView.visibility =
            View.GONE
        mBind.mapRouteProgressBar.visibility = View.VISIBLE
        // A cached tracker location is used straight away; otherwise a one-off listener waits for
        // a fix and saves it before querying.
        if (lastLoc != null) {
            viewModel!!.getNearestStationAsync(lastLoc)
        } else {
            locationTrackerManager.addListener(object : LocationListener2 {
                override fun onError(e: Exception) {
                    resetRouteIndicator()
                    showCantFindLocation(this@PointsMapFragment)
                }

                override fun onLocationFound(location: Location) {
                    saveLocation(location)
                    viewModel!!.getNearestStationAsync(location)
                }
            })

        }
    }

    @SuppressLint("MissingPermission")
    fun moveToLastLocation() {
        if (!isVisible || context == null) {
            return
        }
        // The grant comes back as code 2778, which calls this method again.
        if (hasNoLocationPermission()) {
            requestPermissions(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION"
                ), 2778
            )
            return
        }
        // This uses the fragment's own lastLocation, not the tracker's cache. With no fix yet, it
        // waits for one, then places the marker and moves the camera.
        if (lastLocation == null) {
            locationTrackerManager.addListener(object : LocationListener2 {
                override fun onError(ex: Exception) {
                    showCantFindLocation(this@PointsMapFragment)
                }

                override fun onLocationFound(location: Location) {
                    saveLocation(location)
                    updateCurrentLocationMarker(Point(location.getLatitude(), location.getLongitude()))
                    moveCameraToLastLocation(true)
                }
            })
        } else {
            updateCurrentLocationMarker(
                Point(
                    lastLocation!!.getLatitude(),
                    lastLocation!!.getLongitude()
                )
            )
            moveCameraToLastLocation(true)
        }
    }

    /**
     * Reverses the spinner swap made in loadNearestStation.
     */
    fun resetRouteIndicator() {
        mBind.mapRouteImageView.visibility =
            View.VISIBLE
        mBind.mapRouteProgressBar.visibility = View.GONE
    }

    /**
     * The !! requires progressHost to be non-null, so callers check it first or run only while the
     * fragment is visible.
     */
    fun hasNoLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            progressHost!!,
            "android.permission.ACCESS_FINE_LOCATION"
        ) != PackageManager.PERMISSION_GRANTED
    }

    fun loadBalance() {
        viewModel!!.getBalance()
    }

    /**
     * Requires lastLocation and yandexMap to be non-null. The camera is reset to zoom 17 with
     * north up and no tilt, animated over 1 s; the flag is passed on to ConditionalCameraCallback.
     */
    fun moveCameraToLastLocation(animation: Boolean) {
        val myPlace = Point(
            lastLocation!!.getLatitude(),
            lastLocation!!.getLongitude()
        )
        zoom = 17f
        val location = CameraPosition(myPlace, zoom, 0f, 0f)
        yandexMap!!.move(
            location,
            Animation(Animation.Type.SMOOTH, 1f),
            ConditionalCameraCallback(animation, this)
        )
    }

    fun showPermissionDenied() {
        if (progressHost == null || !isVisible) {
            return
        }
        // When the system says no rationale should be shown, which includes a permanent denial,
        // the user is told and sent to this app's settings screen. Otherwise only a "can't find
        // location" toast appears.
        if (!shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
            Toast.makeText(
                progressHost,
                getString(R.string.required_location_permission),
                Toast.LENGTH_LONG
            ).show()
            val activity: Activity = progressHost!!
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.parse("package:" + activity.getPackageName()))
            activity.startActivity(intent)
            return
        }
        Toast.makeText(progressHost, getString(R.string.cant_find_loc), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Key under which the location listener is registered with and removed from
         * LocationTracker.
         */
        @JvmField val TAG: String = PointsMapFragment::class.java.simpleName

        /**
         * Takes the fragment as a parameter so the anonymous location listeners and other callers
         * can use it. Nothing is shown if there is no host or the fragment is not visible.
         */
        fun showCantFindLocation(fragment: PointsMapFragment) {
            if (fragment.progressHost == null || !fragment.isVisible) {
                return
            }
            Toast.makeText(
                fragment.progressHost,
                fragment.getString(R.string.cant_find_loc),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
