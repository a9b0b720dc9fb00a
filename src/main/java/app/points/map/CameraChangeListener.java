/*
 * Camera listener that keeps the map's overlay controls in step with each camera change while the
 * fragment is visible. It turns the compass by the azimuth and shows its reset button as needed. A
 * gesture-driven move also clears the fragment's onMapReady flag, which ConditionalCameraCallback
 * can set again.
 */
package app.points.map;

import android.view.View;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class CameraChangeListener
  implements CameraListener
{
  public final PointsMapFragment fragment;

  public CameraChangeListener(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onCameraPositionChanged(Map paramMap, CameraPosition paramCameraPosition, CameraUpdateReason paramCameraUpdateReason, boolean paramBoolean)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    Intrinsics.checkNotNullParameter(paramMap, "$noName_0");
    Intrinsics.checkNotNullParameter(paramCameraPosition, "cameraPosition");
    Intrinsics.checkNotNullParameter(paramCameraUpdateReason, "cameraUpdateReason");
    // Changes that arrive while the fragment is hidden are dropped entirely, gestures included, so
    // the flag keeps its value.
    if (localPointsMapFragment.isVisible())
    {
      float f = paramCameraPosition.getAzimuth();
      // Example: an azimuth of 30 degrees rotates the image by -30, cancelling the map's turn so
      // the compass keeps pointing north.
      localPointsMapFragment.mBind.compassImage.setRotation(-1 * f);
      // The compass reset button is only shown while the map is rotated.
      if (f != 0.0F)
        localPointsMapFragment.mBind.compassButtonLayout.setVisibility(View.VISIBLE);
      else
        localPointsMapFragment.mBind.compassButtonLayout.setVisibility(View.INVISIBLE);
      // A user gesture stops following the location.
      if ((paramCameraUpdateReason == CameraUpdateReason.GESTURES) && (localPointsMapFragment.getOnMapReady()))
        localPointsMapFragment.setOnMapReady(false);
    }
  }
}
