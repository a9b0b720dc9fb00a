/*
 * Handles clicks on the Pulsar diesel fuel image of FilterMapActivity. It sets the fuel type on
 * the activity's mFilter to "fDieselPulsar" and then refreshes the filter views.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FDieselPulsarFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public FDieselPulsarFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Fuel key "fDieselPulsar" becomes the fuel type, like the other fuel grades.
        this$0.mFilter.setFuelType("fDieselPulsar");
        // Follows the fuel change, so the views show the newly chosen grade.
        this$0.updateFilterViews();
    }
}
