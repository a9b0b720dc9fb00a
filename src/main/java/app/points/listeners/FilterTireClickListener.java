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
        int n = FilterMapActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Hands pointsFilter, the key "tire" and the activity to y. Like the finmarket key, it
        // goes through y rather than z.
        g.a.a.a.a.y(filterMapActivity.pointsFilter, "tire", filterMapActivity);
    }

    public FilterTireClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
