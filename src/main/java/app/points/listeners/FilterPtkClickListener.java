/*
 * Adds or removes the brand key "ptk" in FilterMapActivity's PointsFilter on each click, then
 * redraws the filter controls.
 */
package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterPtkClickListener
implements View.OnClickListener {
    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        PointsFilter pointsFilter = filterMapActivity.mFilter;
        // Unlike the fuel-type listeners, this one checks mFilter first, so a missing filter fails
        // before any brand change.
        Intrinsics.checkNotNull((Object)pointsFilter);
        pointsFilter.addOrRemoveBrand("ptk");
        // The refresh comes after the change so the views show the updated brands.
        filterMapActivity.updateFilterViews();
    }

    public FilterPtkClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
