/*
 * Shows a failed password change, delivered as an AsyncError payload on the success channel,
 * through the technical-work alert. ChangePassRetryRunnable is stored on the alert so the submit
 * can be repeated. Unlike the card variant, no loader is hidden here.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.LayoutUtils;

public final class ChangePassAsyncErrorCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetChangePassActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetChangePassActivity activity = this.activity;
        // A payload of any other type throws ClassCastException.
        AsyncError data = (AsyncError) obj;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // This is assigned before showError, so the alert carries the retry when it appears.
        technicalWorkAlert.pendingRunnable = new ChangePassRetryRunnable(activity);
        LayoutUtils.showError(activity.technicalWorkAlert, data);
    }

    public ChangePassAsyncErrorCallback(CabinetChangePassActivity activity) {
        this.activity = activity;
    }
}
