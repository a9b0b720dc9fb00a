/*
 * Error callback for the card-registration step. It hides the progress indicator of the fragment's
 * TechnicalWorkAlert and then passes the AsyncError to the fragment's showError, the same two
 * steps the cabinet and phone error callbacks take.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final RegCardFragment fragment;

    public RegCardErrorCallback(RegCardFragment regCardFragment) {
        this.fragment = regCardFragment;
    }

    @Override
    public final void onError(AsyncError asyncError) {
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hideProgress();
        fragment.showError(asyncError);
    }
}
