/*
 * Runnable, posted by DelayedErrorHandler or ImmediateErrorCallback, that ends the virtual card's
 * loading state after a failure. It switches the shimmer off, hides the card content and shows the
 * card frame in its place.
 */
package app.points.map;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class ShowPlaceholderRunnable
  implements Runnable
{
  public final PointsMapFragment fragment;

  public ShowPlaceholderRunnable(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void run()
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    localPointsMapFragment.setShimmer(false);
    // Invisible, so the balance keeps its layout space while the placeholder is shown.
    localPointsMapFragment.mBind.virtualCardBinding.content.setVisibility(View.INVISIBLE);
    localPointsMapFragment.mBind.virtualCardBinding.frame.setVisibility(View.VISIBLE);
  }
}
