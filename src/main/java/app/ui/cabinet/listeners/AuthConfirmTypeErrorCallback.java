/*
 * Error callback for the request observed by AuthConfirmTypeActivity: it switches the
 * technical-work alert back to its content view, then reports the error to the user through the
 * activity's snack bar handling.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmTypeActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfirmTypeErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final AuthConfirmTypeActivity activity;

    public AuthConfirmTypeErrorCallback(final AuthConfirmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final AsyncError error) {
        final AuthConfirmTypeActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        // The alert must exist when the request ends; a null alert throws here, before any UI
        // change is made.
        Intrinsics.checkNotNull(technicalWorkAlert);

        technicalWorkAlert.showContent();
        activity.processErrorBySnackBar(error);
    }
}
