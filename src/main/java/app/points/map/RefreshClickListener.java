/*
 * Click handler that moves the map back to the last known location through the fragment's
 * moveToLastLocation. It ignores which view was clicked and, unlike several handlers here, does
 * not check whether the fragment is visible.
 */
package app.points.map;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class RefreshClickListener
  implements View.OnClickListener
{
  public final PointsMapFragment fragment;

  public RefreshClickListener(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onClick(View paramView)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    localPointsMapFragment.moveToLastLocation();
  }
}
