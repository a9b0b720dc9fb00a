/*
 * Resets the card statement filter by replacing the activity's mFilter with a new default
 * CardStatementFilter, then refreshes the calendar range and the labels from that new object.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.CardStatementFilter;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatementResetClickListener implements View.OnClickListener {
    public final CardStatementFilterActivity activity;

    public CardStatementResetClickListener(CardStatementFilterActivity cardStatementFilterActivity) {
        this.activity = cardStatementFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        CardStatementFilterActivity cardStatementFilterActivity = this.activity;
        Intrinsics.checkNotNullParameter(cardStatementFilterActivity, "this$0");
        // The filter is replaced rather than cleared field by field; the date listener reads
        // mFilter from the activity on every tap, so it picks up the new object.
        cardStatementFilterActivity.mFilter = new CardStatementFilter();
        cardStatementFilterActivity.updateDateRange();
        cardStatementFilterActivity.updateFilterLabels();
    }
}
