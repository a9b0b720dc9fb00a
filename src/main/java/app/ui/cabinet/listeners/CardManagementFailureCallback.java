/*
 * Callback, registered on the success side, whose data is an AsyncError: it arms the
 * technical-work alert with a CardManagementReloadTask, hides the loader and shows the error
 * description.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CardManagementFailureCallback implements AsyncResultObserver.SuccessCallback {
    public final CardManagementActivity activity;

    public CardManagementFailureCallback(final CardManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        final CardManagementActivity activity = this.activity;
        // The cast fails unless the data is an AsyncError; null data then throws at the check
        // below.
        final AsyncError error = (AsyncError) object;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(error, "data");

        final TechnicalWorkAlert technicalWorkAlert  = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // Set before showError, so the alert already holds the reload task when the error is
        // displayed.
        technicalWorkAlert.pendingRunnable = new CardManagementReloadTask(activity);

        activity.hideLoader();
        activity.technicalWorkAlert.showError(error.getDesc());
    }
}
