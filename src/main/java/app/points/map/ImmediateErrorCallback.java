/*
 * Error callback that posts ShowPlaceholderRunnable with no delay. The virtual card switches to
 * its placeholder as soon as the handler runs the message.
 */
package app.points.map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ImmediateErrorCallback
  implements AsyncResultObserver.ErrorCallback
{
  public final PointsMapFragment fragment;

  public ImmediateErrorCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onError(AsyncError paramAsyncError)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // A delay of 0 still queues the work behind messages already on the handler, rather than
    // running it inside onError.
    localPointsMapFragment.handler.postDelayed(new ShowPlaceholderRunnable(localPointsMapFragment), 0L);
  }
}
