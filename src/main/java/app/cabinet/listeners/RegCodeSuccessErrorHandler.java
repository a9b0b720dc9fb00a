/*
 * Callback registered as a success handler whose payload is cast to AsyncError. It sets a
 * RegCodeSendSmsRunnable as the technical-work alert's pendingRunnable, then hands the alert and
 * the error to LayoutUtils.showError.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import app.util.LayoutUtils;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;

public final class RegCodeSuccessErrorHandler implements AsyncResultObserver.SuccessCallback {
    public final RegCodeFragment fragment;

    public RegCodeSuccessErrorHandler(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegCodeFragment fragment = this.fragment;
        AsyncError asyncError = (AsyncError) data;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        // Assigned before showError, so the runnable is already on the alert when the error is
        // displayed.
        technicalWorkAlert.pendingRunnable = new RegCodeSendSmsRunnable(fragment);
        LayoutUtils.showError(fragment.technicalWorkAlert, asyncError);
    }
}
