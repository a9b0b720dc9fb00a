/*
 * Error path for a settings request whose error display carries an action. It hides the
 * technical-work alert, then passes the AsyncError to processErrorWithAction together with a
 * SettingsEmailReceivesClickListener for this activity.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class SettingsErrorWithActionCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetSettingsActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        CabinetSettingsActivity activity = this.activity;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        technicalWorkAlert.hide();
        // This differs from SettingsErrorRetryDialogCallback only in the action listener, so the
        // action offered depends on which callback was registered for the request.
        activity.processErrorWithAction(asyncError, new SettingsEmailReceivesClickListener(activity));
    }

    public SettingsErrorWithActionCallback(CabinetSettingsActivity activity) {
        this.activity = activity;
    }
}
