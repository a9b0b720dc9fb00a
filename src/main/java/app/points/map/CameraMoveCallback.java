/*
 * Camera-move callback for the map. Each time a move finishes, it calls the fragment's zoomIn,
 * whether or not the move completed, because the flag is ignored.
 */
package app.points.map;

import com.yandex.mapkit.map.Map;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class CameraMoveCallback implements Map.CameraCallback {
  public final PointsMapFragment pointsFragment;

  public CameraMoveCallback(PointsMapFragment fragment) {
    pointsFragment = fragment;
  }

  @Override
  public final void onMoveFinished(boolean z) {
    PointsMapFragment this$0 = pointsFragment;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.zoomIn();
  }
}
