/*
 * Error callback for RegPhoneFragment that returns the alert to its content and passes the error
 * to showError, the same steps RegCodeErrorCallback takes.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneErrorAlertCallback implements AsyncResultObserver.ErrorCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneErrorAlertCallback(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AsyncError it) {
        RegPhoneFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null technicalWorkAlert throws NullPointerException here, so the error is not shown at
        // all.
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        this$0.showError(it);
    }
}
