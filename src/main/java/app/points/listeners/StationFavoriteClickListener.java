/*
 * Toggles whether the shown station is a favourite. The activity's mIsFavorite flag decides
 * whether the view model removes or adds the station by its id. The flag is then flipped and the
 * edit button text is set to match the new state.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.points.StationItemActivity;
import ru.brarotra.rosneft.base.vm.points.PointItemVM;

import kotlin.jvm.internal.Intrinsics;

public final class StationFavoriteClickListener implements View.OnClickListener {

    public final StationItemActivity activity;

    public StationFavoriteClickListener(StationItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StationItemActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.mIsFavorite) {
            PointItemVM vm = (PointItemVM) this$0.mViewModel;
            Intrinsics.checkNotNull(vm);
            Station station = this$0.mStation;
            Intrinsics.checkNotNull(station);
            vm.removeFavoriteStationAsync(station.id);
        } else {
            PointItemVM vm2 = (PointItemVM) this$0.mViewModel;
            Intrinsics.checkNotNull(vm2);
            Station station2 = this$0.mStation;
            Intrinsics.checkNotNull(station2);
            vm2.addStationToFavoriteAsync(station2.id);
        }
        // The flag flips as soon as the async call has been started, without waiting for its
        // result. Example: false leads to addStationToFavoriteAsync, the flag becomes true and the
        // button shows caps_remove_from_fav.
        this$0.mIsFavorite ^= true;
        this$0.mBind.editButton.setText(this$0.mIsFavorite ? R.string.caps_remove_from_fav : R.string.caps_add_to_fav);
    }
}
