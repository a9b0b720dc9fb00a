package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterF95PulsarClickListener
implements View.OnClickListener {
    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Sets the fuel type to "f95Pulsar" and refreshes the filter views. Nothing here checks the
        // filter for null.
        filterMapActivity.mFilter.setFuelType("f95Pulsar");
        filterMapActivity.updateFilterViews();
    }

    public FilterF95PulsarClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
