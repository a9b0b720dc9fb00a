/*
 * Shows an error that arrives on the cabinet screen's success path. The payload is an AsyncError;
 * the callback arms the fragment's TechnicalWorkAlert with a reload action and then shows the
 * error description in it.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetAsyncResponseCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetFragment fragment;

    public CabinetAsyncResponseCallback(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The payload must be an AsyncError, or this cast throws ClassCastException.
        AsyncError asyncError = (AsyncError) obj;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        // This is stored before showError is called, and the CabinetUpdateRunnable it holds calls
        // loadData on the same fragment.
        technicalWorkAlert.pendingRunnable = new CabinetUpdateRunnable(fragment);
        fragment.technicalWorkAlert.showError(asyncError.getDesc());
    }
}
