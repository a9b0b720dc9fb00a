/*
 * Error callback that shows the virtual card placeholder 800 ms after a failure, by posting
 * ShowPlaceholderRunnable on the fragment's handler. ImmediateErrorCallback does the same without
 * the delay.
 */
package app.points.map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class DelayedErrorHandler
  implements AsyncResultObserver.ErrorCallback
{
  public final PointsMapFragment fragment;

  public DelayedErrorHandler(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onError(AsyncError paramAsyncError)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // The AsyncError itself is not read; every failure leads to the same placeholder.
    localPointsMapFragment.handler.postDelayed(new ShowPlaceholderRunnable(localPointsMapFragment), 800L);
  }
}
