/*
 * Reverts the e-mail subscription toggle after a failed settings request: the cached emailReceives
 * flag is inverted, the switch is set to the inverted value, the alert returns to content and the
 * error is shown in a snack bar.
 */
package app.ui.cabinet.listeners;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class SettingsErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetSettingsActivity activity;

    public SettingsErrorCallback(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        CabinetSettingsActivity cabinetSettingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(cabinetSettingsActivity, "this$0");
        Boolean emailReceives = cabinetSettingsActivity.emailReceives;
        Intrinsics.checkNotNull(emailReceives);
        // Inverting undoes one toggle, so true becomes false and the switch below ends up
        // unchecked; a null flag throws at the check above before anything changes.
        cabinetSettingsActivity.emailReceives = Boolean.valueOf(!emailReceives.booleanValue());
        SwitchCompat switchCompat = cabinetSettingsActivity.getBinding().emailReceivesSwitch;
        Boolean revertedEmailReceives = cabinetSettingsActivity.emailReceives;
        Intrinsics.checkNotNull(revertedEmailReceives);
        // Unlike the load callback, the checked listener stays attached while the switch is set
        // here, so it is notified if the checked state changes.
        switchCompat.setChecked(revertedEmailReceives.booleanValue());
        TechnicalWorkAlert technicalWorkAlert = cabinetSettingsActivity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        cabinetSettingsActivity.processErrorBySnackBar(asyncError);
    }
}
