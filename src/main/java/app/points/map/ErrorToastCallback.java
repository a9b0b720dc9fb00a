/*
 * Error callback that resets the route indicator on any failure. Then, if the fragment still has a
 * host activity and is visible, it shows a long toast asking the user to try again.
 */
package app.points.map;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ErrorToastCallback
  implements AsyncResultObserver.ErrorCallback
{
  public final PointsMapFragment fragment;

  public ErrorToastCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onError(AsyncError paramAsyncError)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // The reset runs before both guards, so it happens even when no toast can be shown.
    localPointsMapFragment.resetRouteIndicator();
    if (localPointsMapFragment.progressHost == null)
      return;
    if (!localPointsMapFragment.isVisible())
      return;
    // The literal 1 is Toast.LENGTH_LONG.
    Toast.makeText(localPointsMapFragment.progressHost, localPointsMapFragment.getString(R.string.error_try_again), 1).show();
  }
}
