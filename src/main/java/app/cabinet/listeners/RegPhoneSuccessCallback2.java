/*
 * Success callback for the phone step. It ignores its payload, hides the alert's progress,
 * dismisses the fragment's dialogs, and then calls sendSms, in that order.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneSuccessCallback2 implements AsyncResultObserver.SuccessCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneSuccessCallback2(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hideProgress();
        fragment.dismissDialogs();
        fragment.sendSms();
    }
}
