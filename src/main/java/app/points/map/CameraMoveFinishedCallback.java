/*
 * Camera move callback that hides the compass reset button once a move ends. It is the counterpart
 * to CameraChangeListener, which shows the button while the azimuth is non-zero. Unlike that
 * listener, it does not check whether the fragment is visible first.
 */
package app.points.map;

import android.view.View;
import com.yandex.mapkit.map.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class CameraMoveFinishedCallback
  implements Map.CameraCallback
{
  public final PointsMapFragment fragment;

  public CameraMoveFinishedCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onMoveFinished(boolean paramBoolean)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // Runs whether or not the move finished; INVISIBLE keeps the layout space.
    localPointsMapFragment.mBind.compassButtonLayout.setVisibility(View.INVISIBLE);
  }
}
