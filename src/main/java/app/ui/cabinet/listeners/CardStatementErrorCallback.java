/*
 * Error callback for CardStatementListActivity: it returns the technical-work alert to content,
 * hides the progress indicator and reports the error with a CardStatementClickListener, so the
 * action offered with the error reloads the statements.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatementErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final CardStatementListActivity activity;

    public CardStatementErrorCallback(final CardStatementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final AsyncError error) {
        final CardStatementListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // Throws if the alert is null, before the progress indicator is hidden.
        Intrinsics.checkNotNull(technicalWorkAlert);

        technicalWorkAlert.showContent();
        activity.hideProgress();
        activity.processErrorWithAction(error, new CardStatementClickListener(activity));
    }
}
