/*
 * On a failed confirmation-code request, switches the activity's TechnicalWorkAlert back to its
 * content state and then reports the error through the activity's snack bar.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmCodeActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class AuthConfirmCodeErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final AuthConfirmCodeActivity activity;

    public AuthConfirmCodeErrorCallback(AuthConfirmCodeActivity authConfirmCodeActivity) {
        this.activity = authConfirmCodeActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        AuthConfirmCodeActivity authConfirmCodeActivity = this.activity;
        Intrinsics.checkNotNullParameter(authConfirmCodeActivity, "this$0");
        TechnicalWorkAlert technicalWorkAlert = authConfirmCodeActivity.technicalWorkAlert;
        // The activity's technicalWorkAlert must already be set; if it is null this check throws
        // and no snack bar is shown.
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        // The alert is switched back to content first and the error is reported after it, so the
        // snack bar comes last.
        authConfirmCodeActivity.processErrorBySnackBar(asyncError);
    }
}
