/*
 * Location callback for the points map fragment. The first fix only places the marker, moves the
 * camera and applies list mode, then marks the map ready. Later fixes are throttled and, while the
 * fragment is visible, slide the location marker to the new point with a linear animation. The
 * animation lasts as long as the gap since the last accepted fix.
 */
package app.points.map

import android.animation.ValueAnimator
import android.location.Location
import android.util.Log
import android.view.animation.LinearInterpolator
import app.common.location.LocationListener2
import com.yandex.mapkit.geometry.Point
import app.wiring.ComponentInjector
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment

class PointsLocationListener(private val fragment: PointsMapFragment) : LocationListener2 {

    override fun onError(e: Exception) {
        ComponentInjector.logException("LocationTracker onError() message = %s", e)
    }

    override fun onLocationFound(location: Location) {
        fragment.saveLocation(location)
        Log.d("MYLOCATION", "MYLOCATION " + location.getLongitude())
        fragment.saveLocation(location)
        // mapReady false means this is the first fix, which returns before any throttling or
        // animation.
        if (!fragment.mapReady) {
            fragment.updateCurrentLocationMarker(Point(location.getLatitude(), location.getLongitude()))
            fragment.moveCameraToLastLocation(false)
            fragment.setListMode(fragment.showingList)
            fragment.mapReady = true
            return
        }
        fragment.saveLocation(location)
        val now = System.currentTimeMillis()
        val lastTime = fragment.lastLocationTime
        val deltaMillis = if (lastTime != 0L) now - lastTime else 0L
        // Fixes less than 350 ms apart are dropped without updating the time: after a fix accepted
        // at 1000, one at 1200 is dropped and one at 1400 gives a 400 ms gap.
        if (lastTime != 0L && deltaMillis < 350) {
            return
        }
        fragment.lastLocationTime = now
        val oldLocation = Location("").apply { set(fragment.lastLocation) }
        fragment.updateCurrentLocationMarker(Point(location.getLatitude(), location.getLongitude()))
        if (fragment.isVisible || this.fragment.yandexMap != null) {
            val newPoint =
                Point(location.getLatitude(), location.getLongitude())
            val myPlacemark = fragment.currentLocationMarker

            if (fragment.isVisible) {
                // Cancelling the running animator keeps two animators from moving the marker at
                // once.
                val previousAnimator = fragment.animator
                if (previousAnimator != null) {
                    previousAnimator.removeAllUpdateListeners()
                    previousAnimator.cancel()
                }

                // Запуск новой анимации перемещения
                val newAnimator = ValueAnimator()
                fragment.animator = newAnimator
                // Starts from the marker's current geometry, so currentLocationMarker must be
                // non-null here.
                newAnimator.setObjectValues(myPlacemark!!.geometry, newPoint)
                newAnimator.setEvaluator(PointEvaluator(fragment))
                newAnimator.interpolator = LinearInterpolator()
                val animationListener =
                    PlacemarkAnimationListener(fragment ,myPlacemark, 0.0f)
                newAnimator.addUpdateListener(animationListener)
                // With no earlier accepted time the duration is 0 and the marker jumps.
                newAnimator.duration = deltaMillis
                newAnimator.start()

            }
        }
    }
}
