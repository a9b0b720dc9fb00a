package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterPulsarF100ClickListener
implements View.OnClickListener {
    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Sets the fuel type to "f100Pulsar" and refreshes the filter views. Nothing here checks the
        // filter for null.
        filterMapActivity.mFilter.setFuelType("f100Pulsar");
        filterMapActivity.updateFilterViews();
    }

    public FilterPulsarF100ClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
