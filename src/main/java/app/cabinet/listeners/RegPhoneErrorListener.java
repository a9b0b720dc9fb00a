/*
 * Error callback on the phone step that reports the error as a toast instead of through the
 * fragment's showError. It first calls showContent on the technical-work alert.
 */
package app.cabinet.listeners;

import android.widget.Toast;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneErrorListener implements AsyncResultObserver.ErrorCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneErrorListener(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AsyncError error) {
        RegPhoneFragment fragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        // The text comes from progressHost.getErrorMsg, and the duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getActivity(), fragment.progressHost.getErrorMsg(error), 0).show();
    }
}
