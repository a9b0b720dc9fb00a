/*
 * Takes a loaded Balance from an AsyncResultObserver success callback and posts a
 * BalanceUpdateRunnable for the fragment on its handler with zero delay. The update therefore runs
 * in a later message-loop pass, not inside this call.
 */
package app.points.map;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.Balance;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class BalanceCallback implements AsyncResultObserver.SuccessCallback {
  public final PointsMapFragment pointsFragment;

  public BalanceCallback(PointsMapFragment fragment) {
    pointsFragment = fragment;
  }

  @Override
  public final void onSuccess(Object data) {
    PointsMapFragment this$0 = pointsFragment;
    Balance balance = (Balance) data;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(balance, "balance");
    this$0.handler.postDelayed(new BalanceUpdateRunnable(this$0, balance), 0L);
  }
}
