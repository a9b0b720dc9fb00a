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
        int n = FilterMapActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Hands pointsFilter, the key "finmarket" and the activity to y. Like the tire key, it
        // goes through y rather than z.
        g.a.a.a.a.y(filterMapActivity.pointsFilter, "finmarket", filterMapActivity);
    }

    public FilterFinmarketClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
