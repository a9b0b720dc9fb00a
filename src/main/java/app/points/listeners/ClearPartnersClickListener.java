/*
 * Deselects every partner category on the map filter screen. It removes the id of each category
 * from PartnerCategory.getAll from mFilter, then rebuilds the partner rows from the activity's
 * items list.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearPartnersClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public ClearPartnersClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        for (PartnerCategory category : PartnerCategory.getAll()) {
            PointsFilter pointsFilter = this$0.mFilter;
            // Checked on each pass, so a null mFilter fails on the first category; if getAll is
            // empty, nothing is checked or removed.
            Intrinsics.checkNotNull(pointsFilter);
            pointsFilter.removePartnerId(category.getId());
        }
        // The items list used here is the one stored by FilterMapLoadCallback when the screen
        // finished loading.
        this$0.fillPartnerCategories(this$0.items);
    }
}
