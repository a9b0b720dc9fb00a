package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the 100 fuel icon; FilterMapLoadCallback attaches it.
 */
public final class F100FilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public F100FilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Fuel key "f100" becomes the fuel type; it is not toggled like a service.
        this$0.mFilter.setFuelType("f100");
        this$0.updateFilterViews();
    }
}
