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
        int n = FilterMapActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Hands pointsFilter, the key "f100Pulsar" and the activity to z. Nothing here checks the
        // filter for null or calls refreshFilter.
        g.a.a.a.a.z(filterMapActivity.pointsFilter, "f100Pulsar", filterMapActivity);
    }

    public FilterPulsarF100ClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
