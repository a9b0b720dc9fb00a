/*
 * Success callback for the final registration step. It ignores its payload, hides the alert's
 * progress indicator, and then finishes the hosting activity through progressHost.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegFinishFragment;

public final class RegFinishSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final RegFinishFragment fragment;

    public RegFinishSuccessCallback(RegFinishFragment regFinishFragment) {
        this.fragment = regFinishFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hideProgress();
        // Finishing progressHost ends the whole hosting activity, not just this fragment.
        fragment.progressHost.finish();
    }
}
