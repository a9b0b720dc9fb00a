/*
 * Error path for a password change: the technical-work alert is hidden, then the activity shows
 * the AsyncError as a snackbar.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ChangePassErrorSnackCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetChangePassActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        CabinetChangePassActivity activity = this.activity;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // The alert is hidden first so it is not left up beside the snackbar that reports the
        // error.
        technicalWorkAlert.hide();
        activity.processErrorBySnackBar(asyncError);
    }

    public ChangePassErrorSnackCallback(CabinetChangePassActivity activity) {
        this.activity = activity;
    }
}
