/*
 * Handles clicks on the Pulsar 92 fuel image of FilterMapActivity. It sets the fuel type on the
 * activity's mFilter to "f92Pulsar" and then refreshes the filter views.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class F92PulsarFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public F92PulsarFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Fuel key "f92Pulsar" becomes the fuel type, like the other fuel grades.
        this$0.mFilter.setFuelType("f92Pulsar");
        // Follows the fuel change, so the views show the newly chosen grade.
        this$0.updateFilterViews();
    }
}
