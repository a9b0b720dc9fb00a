/*
 * Opens a single-choice spinner dialog of statement statuses for the card filter, preselecting
 * mFilter.statusId and sending the selection to a StatusFilterListener bound to the same activity.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import app.dialog.listeners.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity;

public final class CardStatusFilterClickListener implements View.OnClickListener {
    public final CardStatementFilterActivity activity;

    public CardStatusFilterClickListener(CardStatementFilterActivity cardStatementFilterActivity) {
        this.activity = cardStatementFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        CardStatementFilterActivity cardStatementFilterActivity = this.activity;
        Intrinsics.checkNotNullParameter(cardStatementFilterActivity, "this$0");
        // Works like the acquirer filter click but uses R.string.status as title and the tags from
        // getStatusTags().
        DialogHelper.INSTANCE.showSpinnerDialogWithSelection(cardStatementFilterActivity, R.string.status, R.string.not_defined, cardStatementFilterActivity.getStatusTags(), cardStatementFilterActivity.mFilter.statusId, new StatusFilterListener(cardStatementFilterActivity));
    }
}
