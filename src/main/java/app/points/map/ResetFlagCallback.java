/*
 * Success callback that clears the fragment's hasPendingSync flag. Later errors then no longer
 * make EmailSettingsErrorCallback show its failure message.
 */
package app.points.map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ResetFlagCallback
  implements AsyncResultObserver.SuccessCallback
{
  public final PointsMapFragment fragment;

  public ResetFlagCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onSuccess(Object paramObject)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    // A non-Boolean result throws ClassCastException at this cast, leaving the flag set.
    Boolean localBoolean = (Boolean)paramObject;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    localPointsMapFragment.hasPendingSync = false;
  }
}
