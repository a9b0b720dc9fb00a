/*
 * Each click adds the "tnk" brand to the filter screen's shared mFilter or removes it, then
 * refreshes the filter views to show the new state.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class TnkBrandFilterListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        PointsFilter filter = activity.mFilter;
        filter.addOrRemoveBrand("tnk");
        activity.updateFilterViews();
    }

    public TnkBrandFilterListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
