/*
 * Error path for profile requests: the technical-work alert is hidden, then the activity reports
 * the AsyncError as a snackbar.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ProfileErrorSnackCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetProfileActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        CabinetProfileActivity activity = this.activity;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // The alert is hidden before the snackbar so it is not left on screen while the error is
        // shown.
        technicalWorkAlert.hide();
        activity.processErrorBySnackBar(asyncError);
    }

    public ProfileErrorSnackCallback(CabinetProfileActivity activity) {
        this.activity = activity;
    }
}
