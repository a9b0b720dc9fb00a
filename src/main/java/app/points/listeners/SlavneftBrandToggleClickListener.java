/*
 * Handles clicks on the Slavneft brand image of the map filter screen. It passes the brand key
 * "slavneft" to mFilter.addOrRemoveBrand and then refreshes the filter views.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SlavneftBrandToggleClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public SlavneftBrandToggleClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PointsFilter pointsFilter = this$0.mFilter;
        // A null mFilter fails here, before the brand is changed or the views are refreshed.
        Intrinsics.checkNotNull(pointsFilter);
        pointsFilter.addOrRemoveBrand("slavneft");
        this$0.updateFilterViews();
    }
}
