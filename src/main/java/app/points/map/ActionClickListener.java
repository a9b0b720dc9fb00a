/*
 * Click handler that forwards a tap on the view it is attached to into the map fragment's zoomIn.
 * It ignores which view fired, so the same class could sit on any zoom control.
 */
package app.points.map;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class ActionClickListener
  implements View.OnClickListener
{
  public final PointsMapFragment fragment;

  public ActionClickListener(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onClick(View paramView)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    localPointsMapFragment.zoomIn();
  }
}
