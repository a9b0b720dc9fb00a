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
        int i = FilterMapActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Fuel key "fDiesel" goes through z, not y.
        g.a.a.a.a.z(this$0.pointsFilter, "fDiesel", this$0);
    }
}
