/*
 * Runs PzsToggleRunnable synchronously against the filter screen, then redraws the filter views so
 * they show whatever state the runnable left.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class ResetFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    @Override
    public final void onClick(View view) {
        new PzsToggleRunnable(activity).run();
        activity.updateFilterViews();
    }

    public ResetFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }
}
