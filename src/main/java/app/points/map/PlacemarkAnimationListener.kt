/*
 * Per-frame listener for a placemark move animation. Each update puts the placemark at the
 * interpolated point and, once the map is ready, recenters the camera there at the fragment's zoom
 * with the given yaw and no tilt.
 */
package app.points.map

import android.animation.ValueAnimator
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.PlacemarkMapObject
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment

class PlacemarkAnimationListener(
    private val fragment: PointsMapFragment,
    private val placemark: PlacemarkMapObject,
    private val yaw: Float
) : ValueAnimator.AnimatorUpdateListener {
    private var finished = false

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Stops the animation once the fragment is detached, so later frames never touch its map.
        if (!fragment.isAdded()) {
            animation.removeAllUpdateListeners()
            animation.cancel()
            return
        }
        val updatedPoint = animation.getAnimatedValue() as Point
        placemark.setGeometry(updatedPoint)
        if (fragment.onMapReady) {
            val map = fragment.yandexMap
            if (map != null) {
                map.move(
                    CameraPosition(
                        updatedPoint,
                        fragment.zoom,
                        yaw,
                        0.0f
                    ), Animation(Animation.Type.SMOOTH, 0.0f), null
                )
            }
        }
        // Latched once, on the frame whose fraction reaches 1.
        if (!finished && animation.getAnimatedFraction() >= 1.0f) {
            finished = true
        }
    }
}
