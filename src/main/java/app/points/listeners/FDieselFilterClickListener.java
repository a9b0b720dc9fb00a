package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the diesel fuel icon; FilterMapLoadCallback attaches it.
 */
public final class FDieselFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public FDieselFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Fuel key "fDiesel" becomes the fuel type; it is not toggled like a service.
        this$0.mFilter.setFuelType("fDiesel");
        this$0.updateFilterViews();
    }
}
