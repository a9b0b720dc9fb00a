/*
 * Error callback for CabinetSettingsActivity requests: it returns the technical-work alert to its
 * content view and passes the error to processErrorWithAction together with a
 * SettingsClickListener, so the error display can offer an action bound to the same activity.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CabinetSettingsErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetSettingsActivity activity;

    public CabinetSettingsErrorCallback(final CabinetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final AsyncError error) {
        final CabinetSettingsActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // Throws if the alert is null, before the error is shown.
        Intrinsics.checkNotNull(technicalWorkAlert);

        technicalWorkAlert.showContent();
        activity.processErrorWithAction(error, new SettingsClickListener(activity));
    }
}
