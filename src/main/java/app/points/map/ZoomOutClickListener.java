/*
 * Zooms the map out by two levels on click. It reads the current camera's azimuth, tilt, zoom and
 * target, stores zoom − 2 in the fragment's zoom field, and moves the camera there with a smooth
 * 0.3-second animation, keeping rotation and tilt unchanged.
 */
package app.points.map;

import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.map.CameraPosition;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class ZoomOutClickListener implements View.OnClickListener {
  public final PointsMapFragment pointsFragment;

  public ZoomOutClickListener(PointsMapFragment fragment) {
    pointsFragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PointsMapFragment this$0 = pointsFragment;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Does nothing while the fragment is not visible or before yandexMap has been set.
    if (this$0.isVisible()) {
      com.yandex.mapkit.map.Map map = this$0.yandexMap;
      if (map != null) {
        Intrinsics.checkNotNull(map);
        float azimuth = map.getCameraPosition().getAzimuth();
        com.yandex.mapkit.map.Map map2 = this$0.yandexMap;
        Intrinsics.checkNotNull(map2);
        float tilt = map2.getCameraPosition().getTilt();
        com.yandex.mapkit.map.Map map3 = this$0.yandexMap;
        Intrinsics.checkNotNull(map3);
        // Kept on the fragment as well as used for the move. For example, 12.5 becomes 10.5, and
        // each further click subtracts 2 from whatever zoom the camera then reports.
        this$0.zoom = map3.getCameraPosition().getZoom() - 2;
        com.yandex.mapkit.map.Map map4 = this$0.yandexMap;
        Intrinsics.checkNotNull(map4);
        com.yandex.mapkit.map.Map map5 = this$0.yandexMap;
        Intrinsics.checkNotNull(map5);
        // The null listener means nothing runs when the animation ends.
        map4.move(new CameraPosition(map5.getCameraPosition().getTarget(), this$0.zoom, azimuth, tilt), new Animation(Animation.Type.SMOOTH, 0.3f), null);
      }
    }
  }
}
