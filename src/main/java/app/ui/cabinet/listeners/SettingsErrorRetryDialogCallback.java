/*
 * Error path for a settings request that offers a follow-up action. The technical-work alert is
 * hidden, then the activity shows the error with an action bound to SettingsRefreshClickListener.
 * SettingsErrorWithActionCallback follows the same steps with a different action listener.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class SettingsErrorRetryDialogCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetSettingsActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        CabinetSettingsActivity activity = this.activity;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        technicalWorkAlert.hide();
        // A new action listener is built for each error, each bound to this activity.
        activity.processErrorWithAction(asyncError, new SettingsRefreshClickListener(activity));
    }

    public SettingsErrorRetryDialogCallback(CabinetSettingsActivity activity) {
        this.activity = activity;
    }
}
