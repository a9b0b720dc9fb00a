/*
 * Hides the refresh indicator of a CustomSwipeRefreshLayout when it runs. It also clears the
 * layout's pending-hide flag and its recorded start time.
 */
package app.ui.cabinet.form;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public final class SwipeRefreshHideRunnable implements Runnable {
    public final CustomSwipeRefreshLayout layout;

    public SwipeRefreshHideRunnable(CustomSwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.setMPostedHide(false);
        // -1 marks that no refresh start time is recorded.
        layout.setMStartTime(-1L);
        if (layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
    }
}
