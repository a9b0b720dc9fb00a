/*
 * Click listener that reloads the card statement list; CardStatementErrorCallback passes it as the
 * action offered with an error.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatementClickListener implements View.OnClickListener {
    public final CardStatementListActivity activity;

    public CardStatementClickListener(final CardStatementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final CardStatementListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Same call as the swipe refresh listener and the retry runnable use.
        activity.loadStatements();
    }
}
