/*
 * Opens a single-choice spinner dialog of acquirers for the card statement filter, preselecting
 * the filter's current acquireId and routing the user's choice to an AcquireFilterListener bound
 * to the same activity.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import app.dialog.listeners.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity;

public final class CardAcquirerFilterClickListener implements View.OnClickListener {
    public final CardStatementFilterActivity activity;

    public CardAcquirerFilterClickListener(CardStatementFilterActivity cardStatementFilterActivity) {
        this.activity = cardStatementFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        CardStatementFilterActivity cardStatementFilterActivity = this.activity;
        Intrinsics.checkNotNullParameter(cardStatementFilterActivity, "this$0");
        // The title and empty-choice label come from R.string.acquirer and R.string.not_defined,
        // and the tag list is fetched from getAcquirerTags() on every click.
        DialogHelper.INSTANCE.showSpinnerDialogWithSelection(cardStatementFilterActivity, R.string.acquirer, R.string.not_defined, cardStatementFilterActivity.getAcquirerTags(), cardStatementFilterActivity.mFilter.acquireId, new AcquireFilterListener(cardStatementFilterActivity));
    }
}
