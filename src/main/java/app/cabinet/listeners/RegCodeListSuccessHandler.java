/*
 * Success callback for the registration code step. It ignores its data, calls showContent on the
 * technical-work alert and starts the fragment's codeTimer.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;

public final class RegCodeListSuccessHandler implements AsyncResultObserver.SuccessCallback {
    public final RegCodeFragment fragment;

    public RegCodeListSuccessHandler(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegCodeFragment fragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        // The timer is started only here; RegCodeErrorListener does not start it on failure.
        fragment.codeTimer.start();
    }
}
