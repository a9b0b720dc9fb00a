/*
 * When confirmation succeeds, returns the alert to its content state, marks the activity result as
 * OK and closes the screen so the launching screen receives that result; the success data itself
 * is not read.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmCodeActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class AuthConfirmSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final AuthConfirmCodeActivity activity;

    public AuthConfirmSuccessCallback(AuthConfirmCodeActivity authConfirmCodeActivity) {
        this.activity = authConfirmCodeActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        AuthConfirmCodeActivity authConfirmCodeActivity = this.activity;
        Intrinsics.checkNotNullParameter(authConfirmCodeActivity, "this$0");
        TechnicalWorkAlert technicalWorkAlert = authConfirmCodeActivity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        // -1 is Activity.RESULT_OK, and it has to be set before finish() for the caller to see it.
        authConfirmCodeActivity.setResult(-1);
        authConfirmCodeActivity.finish();
    }
}
