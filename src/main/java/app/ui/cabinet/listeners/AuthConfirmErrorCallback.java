/*
 * Registered as a success callback whose data is an AsyncError: it arms the confirmation
 * activity's TechnicalWorkAlert with a retry runnable and then shows that error inside the alert
 * through LayoutUtils.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.LayoutUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmCodeActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class AuthConfirmErrorCallback implements AsyncResultObserver.SuccessCallback {
    public final AuthConfirmCodeActivity activity;

    public AuthConfirmErrorCallback(AuthConfirmCodeActivity authConfirmCodeActivity) {
        this.activity = authConfirmCodeActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        AuthConfirmCodeActivity authConfirmCodeActivity = this.activity;
        // A result that is not an AsyncError throws ClassCastException at this cast, and a null
        // one fails the check below.
        AsyncError asyncError = (AsyncError) obj;
        Intrinsics.checkNotNullParameter(authConfirmCodeActivity, "this$0");
        Intrinsics.checkNotNullParameter(asyncError, "data");
        TechnicalWorkAlert technicalWorkAlert = authConfirmCodeActivity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // The pending runnable is stored before showError so the alert already holds an
        // AuthConfirmCodeRunnable for this activity when the error appears; each call replaces any
        // earlier runnable.
        technicalWorkAlert.pendingRunnable = new AuthConfirmCodeRunnable(authConfirmCodeActivity);
        LayoutUtils.showError(authConfirmCodeActivity.technicalWorkAlert, asyncError);
    }
}
