package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterTireClickListener
implements View.OnClickListener {
    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Toggles the service key "tire" and refreshes the filter views. Like the finmarket key,
        // it is a service rather than a fuel type.
        filterMapActivity.mFilter.addOrRemoveService("tire");
        filterMapActivity.updateFilterViews();
    }

    public FilterTireClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
