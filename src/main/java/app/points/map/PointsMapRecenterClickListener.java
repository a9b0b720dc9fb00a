/*
 * On a tap, animates the map camera back to its current target at the current zoom, resets
 * rotation and tilt, and saves that zoom into the fragment's shared zoom field.
 */
package app.points.map;

import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class PointsMapRecenterClickListener implements View.OnClickListener {

    public final PointsMapFragment fragment;

    public PointsMapRecenterClickListener(PointsMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PointsMapFragment fragment = this.fragment;
        // Nothing happens while the fragment is hidden or before its map is set.
        if (fragment.isVisible()) {
            Map map = fragment.yandexMap;
            if (map != null) {
                // Move the camera smoothly back onto its current target, keeping the current zoom
                double latitude = map.getCameraPosition().getTarget().getLatitude();
                double longitude = fragment.yandexMap.getCameraPosition().getTarget().getLongitude();
                Point point = new Point(latitude, longitude);
                fragment.zoom = fragment.yandexMap.getCameraPosition().getZoom();
                Map targetMap = fragment.yandexMap;
                float zoom = fragment.zoom;
                // The two zeros are azimuth and tilt, so a rotated or tilted map returns to a
                // flat, north-up view.
                CameraPosition position = new CameraPosition(point, zoom, 0.0F, 0.0F);
                Animation.Type type = Animation.Type.SMOOTH;
                // When the animation ends, the callback built from the fragment is notified.
                targetMap.move(position, new Animation(type, 0.3F), new CameraMoveFinishedCallback(fragment));
            }
        }
    }
}
