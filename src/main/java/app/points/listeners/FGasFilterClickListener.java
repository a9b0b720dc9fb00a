package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the gas fuel icon; FilterMapLoadCallback attaches it.
 */
public final class FGasFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public FGasFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Fuel keys such as "fGas" become the fuel type; they are not toggled like a service.
        this$0.mFilter.setFuelType("fGas");
        this$0.updateFilterViews();
    }
}
