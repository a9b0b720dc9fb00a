/*
 * Handles a failed card-settings load that arrives on AsyncResultObserver's success channel. The
 * payload is an AsyncError. The activity's loader is hidden and the error is shown through the
 * technical-work alert, with a refresh task attached.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.LayoutUtils;

public final class CardAsyncErrorCallback implements AsyncResultObserver.SuccessCallback {
    public final CardManagementActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CardManagementActivity activity = this.activity;
        // The payload must be an AsyncError; any other type throws ClassCastException here.
        AsyncError data = (AsyncError) obj;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // This is set before showError, so the alert already holds CardSettingsRefreshTask as its
        // pending work when it appears.
        technicalWorkAlert.pendingRunnable = new CardSettingsRefreshTask(activity);
        activity.hideLoader();
        LayoutUtils.showError(activity.technicalWorkAlert, data);
    }

    public CardAsyncErrorCallback(CardManagementActivity activity) {
        this.activity = activity;
    }
}
