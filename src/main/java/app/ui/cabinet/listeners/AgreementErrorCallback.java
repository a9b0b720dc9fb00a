/*
 * Forwards an asynchronous error on the registration agreement screen to the activity's snackbar
 * error display.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import app.feedback.listeners.BaseViewModelActivity;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetRegistrationAgreementActivity;

public final class AgreementErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetRegistrationAgreementActivity activity;

    /**
     * Checks that the stored activity reference is not null, failing with an exception if it is,
     * then passes the AsyncError unchanged to processErrorBySnackBar; the error itself is not
     * null-checked here.
     */
    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        BaseViewModelActivity baseViewModelActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseViewModelActivity, "this$0");
        baseViewModelActivity.processErrorBySnackBar(asyncError);
    }

    public AgreementErrorCallback(CabinetRegistrationAgreementActivity cabinetRegistrationAgreementActivity) {
        this.activity = cabinetRegistrationAgreementActivity;
    }
}
