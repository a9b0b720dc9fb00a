/*
 * Runnable that reloads the card statements; CardStatementFailureCallback stores it as the
 * technical-work alert's pending task.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatementRetryRunnable implements Runnable {
    public final CardStatementListActivity activity;

    public CardStatementRetryRunnable(final CardStatementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final CardStatementListActivity activity = this.activity;

        // Throws if built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.loadStatements();
    }
}
