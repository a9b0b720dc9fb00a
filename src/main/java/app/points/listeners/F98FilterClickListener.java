package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the 98 fuel icon; FilterMapLoadCallback attaches it.
 */
public final class F98FilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public F98FilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Fuel key "f98" becomes the fuel type; it is not toggled like a service.
        this$0.mFilter.setFuelType("f98");
        this$0.updateFilterViews();
    }
}
