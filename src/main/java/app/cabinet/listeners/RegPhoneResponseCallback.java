/*
 * Handles an AsyncError delivered on the phone step's success path. It sets a RegPhoneRunnable as
 * the TechnicalWorkAlert's pending action, then shows the error description in that alert.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneResponseCallback implements AsyncResultObserver.SuccessCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneResponseCallback(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any payload that is not an AsyncError makes this cast throw ClassCastException.
        AsyncError asyncError = (AsyncError) obj;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        // Stored before showError, so the alert already holds its action when the error is
        // displayed.
        technicalWorkAlert.pendingRunnable = new RegPhoneRunnable(fragment);
        fragment.technicalWorkAlert.showError(asyncError.getDesc());
    }
}
