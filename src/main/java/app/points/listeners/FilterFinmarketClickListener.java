package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterFinmarketClickListener
implements View.OnClickListener {
    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Toggles the service key "finmarket" and refreshes the filter views. Like the tire key,
        // it is a service rather than a fuel type.
        filterMapActivity.mFilter.addOrRemoveService("finmarket");
        filterMapActivity.updateFilterViews();
    }

    public FilterFinmarketClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
