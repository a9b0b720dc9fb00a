/*
 * Shows one map object as a placemark on a MapKit map whose gestures are all disabled, so only
 * code moves the camera. onCreate must run first: it initializes MapKit, finds the MapView and
 * fills mapView and map, which showMapObject and onStart then dereference with !!. showMapObject
 * adds the object and, when a last location is saved, the user's own placemark, then fits the
 * camera to both. onStart and onStop pass the activity lifecycle on to the MapView and MapKit.
 */
package app.points.listeners

import android.os.Bundle
import app.feedback.listeners.BaseViewModelActivity
import app.prefs.AppPrefs
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geo
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.AbsMapObject
import ru.brarotra.rosneft.base.vm.AbsVM

abstract class BaseMapActivity<K: AbsVM> : BaseViewModelActivity<K>() {

    var mapView: MapView? = null
    var map: Map? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // findViewById below relies on super.onCreate having set the layout that holds
        // R.id.mapView, and MapKit must be initialized before that MapView is created.
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        mapView = findViewById(R.id.mapView)
        map = mapView!!.map
        map!!.logo.setAlignment(Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.TOP))
        map!!.isRotateGesturesEnabled = false
        map!!.isScrollGesturesEnabled = false
        map!!.isZoomGesturesEnabled = false
    }

    fun showMapObject(azs: AbsMapObject, imageProvider: ImageProvider?) {
        val lastLocation = AppPrefs.getLastLocation()

        // Each call adds a fresh collection, so placemarks from earlier calls stay on the map.
        val objectCollection = map!!.mapObjects.addCollection()
        if (lastLocation != null) {
            val myPoint = Point(lastLocation.latitude, lastLocation.longitude)
            val myIcon = ImageProvider.fromResource(this, R.drawable.ic_map_current)
            val myLocation = objectCollection.addPlacemark(myPoint)
            myLocation.setIcon(myIcon)
            myLocation.isDraggable = false
        }

        val point = Point(azs.latitude, azs.longitude)

        val placemark = objectCollection.addPlacemark(point)
        // imageProvider is nullable in the signature, but a null value throws here.
        placemark.setIcon(imageProvider!!)
        placemark.isDraggable = false

        if (lastLocation != null) {
            // lt1 and ln1 end up as the minimum and lt2 and ln2 as the maximum of the two
            // latitudes and longitudes. For example, location (55.7, 37.6) and object (55.9, 37.4)
            // give lt1=55.7, lt2=55.9, ln1=37.4 and ln2=37.6.
            var lt1 = lastLocation.latitude
            var lt2 = lastLocation.latitude
            var ln1 = lastLocation.longitude
            var ln2 = lastLocation.longitude

            if (lastLocation.latitude > azs.latitude) {
                lt1 = azs.latitude
            } else {
                lt2 = azs.latitude
            }

            if (lastLocation.longitude > azs.longitude) {
                ln1 = azs.longitude
            } else {
                ln2 = azs.longitude
            }

            // Geo.distance is in metres. Beyond 100 km the box is padded by 0.5 degrees on each
            // side and the fitted zoom is lowered by 0.5. Nearer pairs get 0.1 of both.
            if (Geo.distance(Point(lastLocation.latitude, lastLocation.longitude), point) > 100000) {
                val southWest = Point(lt1 - 0.5, ln1 - 0.5)
                val northEast = Point(lt2 + 0.5, ln2 + 0.5)

                val cameraPosition = map!!.cameraPosition(
                    BoundingBox(
                        southWest,
                        northEast
                    )
                )

                val position = cameraPosition.target
                val zoom = cameraPosition.zoom - 0.5f
                val azimuth = cameraPosition.azimuth
                val tilt = cameraPosition.tilt

                map!!.move(
                    CameraPosition(position, zoom, azimuth, tilt)
                )
            } else {
                val southWest = Point(lt1 - 0.1, ln1 - 0.1)
                val northEast = Point(lt2 + 0.1, ln2 + 0.1)

                val cameraPosition = map!!.cameraPosition(
                    BoundingBox(
                        southWest,
                        northEast
                    )
                )

                val position = cameraPosition.target
                val zoom = cameraPosition.zoom - 0.1f
                val azimuth = cameraPosition.azimuth
                val tilt = cameraPosition.tilt

                map!!.move(
                    CameraPosition(position, zoom, azimuth, tilt)
                )
            }
        } else {
            // With no saved location, the camera fits a box of plus or minus 0.01 degrees around
            // the object alone.
            map!!.move(
                map!!.cameraPosition(
                    BoundingBox(
                        Point(azs.latitude - 0.01, azs.longitude - 0.01),
                        Point(azs.latitude + 0.01, azs.longitude + 0.01)
                    )
                )
            )
        }
    }


    /**
     * MapKit needs both the view and the factory to receive onStart and onStop along with the
     * activity. onStop uses ?. while onStart assumes onCreate has set mapView.
     */
    public override fun onStart() {
        super.onStart()
        mapView!!.onStart()
        MapKitFactory.getInstance().onStart()
    }

    public override fun onStop() {
        super.onStop()
        mapView?.onStop()
        MapKitFactory.getInstance().onStop()
    }
}
