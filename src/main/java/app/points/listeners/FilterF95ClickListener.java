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
        int n = FilterMapActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Hands pointsFilter, the key "f95" and the activity to z. Unlike FilterPtkClickListener,
        // nothing here checks the filter for null or calls refreshFilter.
        g.a.a.a.a.z(filterMapActivity.pointsFilter, "f95", filterMapActivity);
    }

    public FilterF95ClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
