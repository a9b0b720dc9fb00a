package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterF95ClickListener
implements View.OnClickListener {
    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Sets the fuel type to "f95" and refreshes the filter views. Unlike FilterPtkClickListener,
        // nothing here checks the filter for null.
        filterMapActivity.mFilter.setFuelType("f95");
        filterMapActivity.updateFilterViews();
    }

    public FilterF95ClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
