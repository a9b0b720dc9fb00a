/*
 * Error callback for the final registration step. It hides the progress indicator of the
 * fragment's TechnicalWorkAlert, then hands the AsyncError to the fragment's showError, so the
 * indicator is down before the error appears.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegFinishFragment;

public final class RegFinishErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final RegFinishFragment fragment;

    public RegFinishErrorCallback(RegFinishFragment regFinishFragment) {
        this.fragment = regFinishFragment;
    }

    @Override
    public final void onError(AsyncError asyncError) {
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hideProgress();
        fragment.showError(asyncError);
    }
}
