/*
 * Shows the refresh indicator of a CustomSwipeRefreshLayout when it runs, unless it was dismissed
 * in the meantime. It records when the indicator became visible.
 */
package app.ui.cabinet.form;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public final class SwipeRefreshShowRunnable implements Runnable {
    public final CustomSwipeRefreshLayout layout;

    public SwipeRefreshShowRunnable(CustomSwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.setMPostedShow(false);
        // A dismissal between posting and running cancels the show. The pending-show flag above is
        // still cleared in that case.
        if (!layout.getMDismissed()) {
            layout.setMStartTime(System.currentTimeMillis());
            if (!layout.isRefreshing()) {
                layout.setRefreshing(true);
            }
        }
    }
}
