/*
 * Success callback on the phone step. It ignores the data and calls showContent on the
 * technical-work alert. It then posts a RegPhoneDelayedTask on the fragment's handler, so the move
 * to the next step happens 300 ms later.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneSuccessHandler implements AsyncResultObserver.SuccessCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneSuccessHandler(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegPhoneFragment fragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        RegPhoneDelayedTask regPhoneDelayedTask = new RegPhoneDelayedTask(fragment);
        fragment.handler.postDelayed(regPhoneDelayedTask, 300L);
    }
}
