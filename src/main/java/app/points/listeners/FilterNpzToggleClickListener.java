/*
 * Flips the filter's npz flag through FilterNpzToggleRunnable on each click, then redraws
 * FilterMapActivity's filter controls.
 */
package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterNpzToggleClickListener
implements View.OnClickListener {
    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // run() is called directly, so the flip finishes before updateFilterViews reads the
        // filter.
        new FilterNpzToggleRunnable(filterMapActivity).run();
        filterMapActivity.updateFilterViews();
    }

    public FilterNpzToggleClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
