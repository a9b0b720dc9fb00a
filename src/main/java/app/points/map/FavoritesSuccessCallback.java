/*
 * Success callback that replaces the contents of the fragment's favoriteIds set with the HashSet
 * of ids the load delivered. The shared set then holds only the latest result.
 */
package app.points.map;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class FavoritesSuccessCallback
  implements AsyncResultObserver.SuccessCallback
{
  public final PointsMapFragment fragment;

  public FavoritesSuccessCallback(PointsMapFragment paramPointsMapFragment)
  {
    this.fragment = paramPointsMapFragment;
  }

  @Override
  public final void onSuccess(Object paramObject)
  {
    PointsMapFragment localPointsMapFragment = this.fragment;
    HashSet localHashSet = (HashSet)paramObject;
    Intrinsics.checkNotNullParameter(localPointsMapFragment, "this$0");
    // Clearing and then adding keeps the same set instance, so holders of favoriteIds see the
    // change. A null result throws after the clear, leaving the set empty.
    localPointsMapFragment.favoriteIds.clear();
    HashSet localFavoriteIds = localPointsMapFragment.favoriteIds;
    Intrinsics.checkNotNull(localHashSet);
    localFavoriteIds.addAll(localHashSet);
  }
}
