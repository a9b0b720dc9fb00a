/*
 * Handles clicks on the pharmacy checkbox of FilterMapActivity. The service key "chemistry" goes
 * to the activity's mFilter, and the filter views are refreshed afterwards.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChemistryFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public ChemistryFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Service key "chemistry" is toggled like the other non-fuel checkboxes.
        this$0.mFilter.addOrRemoveService("chemistry");
        // Comes after the filter call, so the views are refreshed from the changed filter.
        this$0.updateFilterViews();
    }
}
