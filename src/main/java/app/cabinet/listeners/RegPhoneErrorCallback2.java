/*
 * Error callback for the phone registration step. It hides the progress indicator of the
 * fragment's TechnicalWorkAlert and then passes the AsyncError to the fragment's showError, in the
 * same order as the other registration error callbacks.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneErrorCallback2 implements AsyncResultObserver.ErrorCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneErrorCallback2(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void onError(AsyncError asyncError) {
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hideProgress();
        fragment.showError(asyncError);
    }
}
