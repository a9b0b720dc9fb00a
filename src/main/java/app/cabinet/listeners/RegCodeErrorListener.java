/*
 * Error callback for the registration code step. It calls showContent on the fragment's
 * technical-work alert, then lets the fragment display the AsyncError through showError, the same
 * pattern as AuthErrorHandler.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;

import app.ui.cabinet.watch.AsyncResultObserver;

public final class RegCodeErrorListener implements AsyncResultObserver.ErrorCallback {
    public final RegCodeFragment fragment;

    public RegCodeErrorListener(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AsyncError error) {
        RegCodeFragment fragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        fragment.showError(error);
    }
}
