/*
 * Success callback on the phone step that ignores its data and calls showContent on the
 * technical-work alert. It then posts a RegPhoneRefreshRunnable for the fragment on the fragment's
 * handler.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneDelayHandler implements AsyncResultObserver.SuccessCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneDelayHandler(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegPhoneFragment fragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        RegPhoneRefreshRunnable regPhoneRefreshRunnable = new RegPhoneRefreshRunnable(fragment);
        // Delayed by 300 ms, so the refresh runs later on the handler's thread, not inside this
        // callback.
        fragment.handler.postDelayed(regPhoneRefreshRunnable, 300L);
    }
}
