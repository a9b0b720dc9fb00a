/*
 * Camera move callback that carries a flag chosen when the move was started. If the flag is true,
 * the fragment's onMapReady flag is set once the move ends; otherwise the callback does nothing.
 */
package app.points.map;

import com.yandex.mapkit.map.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class ConditionalCameraCallback
  implements Map.CameraCallback
{
  public final boolean flag;
  public final PointsMapFragment fragment;

  public ConditionalCameraCallback(boolean paramBoolean, PointsMapFragment paramPointsMapFragment)
  {
    this.flag = paramBoolean;
    this.fragment = paramPointsMapFragment;
  }

  // Turns tracking back on after the move when requested.
  @Override
  public final void onMoveFinished(boolean paramBoolean)
  {
    boolean bool = this.flag;
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // The completion value passed by the map is ignored, so an interrupted move also re-enables
    // it.
    if (bool)
      localPointsMapFragment.setOnMapReady(true);
  }
}
