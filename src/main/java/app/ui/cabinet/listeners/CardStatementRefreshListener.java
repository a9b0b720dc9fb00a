/*
 * Swipe-to-refresh listener that reloads the card statements when the user pulls the list down.
 */
package app.ui.cabinet.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatementRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CardStatementListActivity activity;

    public CardStatementRefreshListener(final CardStatementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        final CardStatementListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Same call as the click listener and retry runnable, so every reload path uses one
        // loading routine.
        activity.loadStatements();
    }
}
