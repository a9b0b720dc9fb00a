/*
 * Receives the favorite stations list from an AsyncResultObserver success and pushes it into
 * FavoriteActivity's adapter, then shows or hides the empty-state background according to the same
 * list.
 */
package app.points.listeners;

import java.util.List;

import app.ui.adapter.StationFavoriteAdapter;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FavoriteActivity;

public final class FavoritePointsSuccessListener
implements AsyncResultObserver.SuccessCallback {
    public final FavoriteActivity activity;

    @Override
    public final void onSuccess(Object object) {
        FavoriteActivity favoriteActivity = this.activity;
        // The cast is unchecked, so a result that is not a List fails here with
        // ClassCastException.
        List list = (List) object;
        Intrinsics.checkNotNullParameter((Object)favoriteActivity, "this$0");
        StationFavoriteAdapter stationFavoriteAdapter = favoriteActivity.getAdapter();
        Intrinsics.checkNotNull((Object)stationFavoriteAdapter);
        // The fuel key is set before setItems so rows built from the new list already use the
        // currently selected fuel.
        stationFavoriteAdapter.fuelType = favoriteActivity.getSelectedFuelKey();
        stationFavoriteAdapter.setItems(list);
        favoriteActivity.setVisibility(favoriteActivity.mBind.favoriteEmptyBg, app.util.StringUtils.isEmpty(list));
    }

    public FavoritePointsSuccessListener(FavoriteActivity activity) {
        this.activity = activity;
    }
}
