/*
 * Selects every partner category on the map filter screen. It clears the partner category layout,
 * adds the id of each category from PartnerCategory.getAll to mFilter, and rebuilds the rows from
 * the activity's items list. It mirrors ClearPartnersClickListener, which removes the same ids.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import app.ui.binding.FilterBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllPartnersClickListener implements View.OnClickListener {

    public final FilterBinding2 binding;
    public final FilterMapActivity activity;

    public SelectAllPartnersClickListener(FilterBinding2 binding, FilterMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FilterBinding2 this_with = binding;
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The old rows are removed before any id is added, and fillPartnerCategories then lays
        // them out again from scratch.
        this_with.linearPartnersCategories.removeAllViews();
        for (PartnerCategory category : PartnerCategory.getAll()) {
            PointsFilter pointsFilter = this$0.mFilter;
            Intrinsics.checkNotNull(pointsFilter);
            pointsFilter.addPartnerId(category.getId());
        }
        this$0.fillPartnerCategories(this$0.items);
    }
}
