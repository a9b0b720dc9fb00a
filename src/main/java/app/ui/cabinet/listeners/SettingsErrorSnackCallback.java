/*
 * Error path for settings requests that need no action: the technical-work alert is hidden and the
 * activity shows the AsyncError as a snackbar. These are the same two steps as the profile and
 * password variants, applied to CabinetSettingsActivity.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class SettingsErrorSnackCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetSettingsActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        CabinetSettingsActivity activity = this.activity;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // The alert is hidden first so it is not left up beside the snackbar.
        technicalWorkAlert.hide();
        activity.processErrorBySnackBar(asyncError);
    }

    public SettingsErrorSnackCallback(CabinetSettingsActivity activity) {
        this.activity = activity;
    }
}
