/*
 * Handles clicks on the electric-charging checkbox of FilterMapActivity. It passes the service key
 * "electro" to the activity's mFilter and then refreshes the filter views.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ElectroFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public ElectroFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Service key "electro" is toggled like the other non-fuel checkboxes.
        this$0.mFilter.addOrRemoveService("electro");
        // Placed after the filter change so the refresh sees the new state.
        this$0.updateFilterViews();
    }
}
