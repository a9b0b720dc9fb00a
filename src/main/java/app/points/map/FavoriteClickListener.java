/*
 * Click handler for the favorites button. When the fragment is visible, it records a
 * FavoritesOpenedEvent with the analytics tracker and then opens FavoriteActivity from the
 * fragment's activity.
 */
package app.points.map;

import android.content.Intent;
import android.view.View;

import app.filter.AnalyticsTracker;
import app.filter.FavoritesOpenedEvent;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.points.FavoriteActivity;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class FavoriteClickListener
  implements View.OnClickListener
{
  public final PointsMapFragment fragment;

  public FavoriteClickListener(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onClick(View paramView)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // Clicks while the fragment is hidden do nothing, and no event is tracked.
    if (localPointsMapFragment.isVisible())
    {
      AnalyticsTracker localAnalyticsTracker = localPointsMapFragment.analytics;
      // analytics must be assigned before the first visible click; a null field throws an
      // uninitialized-property exception, and the activity is not started.
      if (localAnalyticsTracker == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
      }
      localAnalyticsTracker.track(new FavoritesOpenedEvent());
      localPointsMapFragment.startActivity(new Intent(localPointsMapFragment.getActivity(), FavoriteActivity.class));
    }
  }
}
