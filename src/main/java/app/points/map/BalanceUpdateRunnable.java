/*
 * Runnable posted by BalanceSuccessCallback that switches the virtual card from its loading state
 * to showing the balance. It turns the shimmer off, makes the card content visible again and
 * writes the actual balance into the subtitle.
 */
package app.points.map;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.Balance;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class BalanceUpdateRunnable
  implements Runnable
{
  public final PointsMapFragment fragment;
  public final Balance balance;

  public BalanceUpdateRunnable(PointsMapFragment paramPointsMapFragment, Balance paramBalance)
  {
    this.fragment = paramPointsMapFragment;
    this.balance = paramBalance;
  }

  @Override
  public final void run()
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Balance localBalance = this.balance;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    Intrinsics.checkNotNullParameter(localBalance, "$balance");
    localPointsMapFragment.setShimmer(false);
    // This undoes the INVISIBLE state set by ShowPlaceholderRunnable.
    localPointsMapFragment.mBind.virtualCardBinding.content.setVisibility(View.VISIBLE);
    // The card frame that ShowPlaceholderRunnable reveals is not touched here, so after an earlier
    // failure it stays visible.
    localPointsMapFragment.mBind.virtualCardBinding.subtitle.setText(localBalance.getActualBalance());
  }
}
