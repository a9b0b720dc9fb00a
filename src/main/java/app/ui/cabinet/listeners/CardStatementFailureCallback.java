/*
 * Callback, registered on the success side, whose data is an AsyncError: it stores a
 * CardStatementRetryRunnable as the technical-work alert's pending task, hides progress and shows
 * the error description.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatementFailureCallback implements AsyncResultObserver.SuccessCallback {
    public final CardStatementListActivity activity;

    public CardStatementFailureCallback(final CardStatementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        final CardStatementListActivity activity = this.activity;
        // The cast fails unless the data is an AsyncError; null data then throws at the check
        // below.
        final AsyncError error = (AsyncError) object;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(error, "data");

        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // Stored before showError, so the alert already holds a task that calls loadStatements
        // again on the same activity.
        technicalWorkAlert.pendingRunnable = new CardStatementRetryRunnable(activity);

        activity.hideProgress();
        activity.technicalWorkAlert.showError(error.getDesc());
    }
}
