/*
 * Success callback for a balance load. The result is cast to Balance and, 800 ms later on the
 * fragment's handler, passed to BalanceUpdateRunnable, which ends the shimmer and shows the
 * balance text.
 */
package app.points.map;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.Balance;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class BalanceSuccessCallback
  implements AsyncResultObserver.SuccessCallback
{
  public final PointsMapFragment fragment;

  public BalanceSuccessCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onSuccess(Object paramObject)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    // Throws ClassCastException if the observer delivers anything other than a Balance.
    Balance localBalance = (Balance)paramObject;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    Intrinsics.checkNotNullParameter(localBalance, "balance");
    // The 800 ms delay is the same one DelayedErrorHandler uses before its placeholder, so success
    // and failure both show after the same pause.
    localPointsMapFragment.handler.postDelayed(new BalanceUpdateRunnable(localPointsMapFragment, localBalance), 800L);
  }
}
