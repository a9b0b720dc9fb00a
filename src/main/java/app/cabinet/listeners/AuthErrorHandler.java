/*
 * Error callback for the auth screen's async requests. It calls showContent on the fragment's
 * technical-work alert, then passes the AsyncError to the fragment's own showError, so the
 * fragment decides how the message is displayed.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

import app.ui.cabinet.watch.AsyncResultObserver;

public final class AuthErrorHandler implements AsyncResultObserver.ErrorCallback {
    public final AuthFragment fragment;

    public AuthErrorHandler(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override
    public final void onError(AsyncError asyncError) {
        AuthFragment authFragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = authFragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        authFragment.showError(asyncError);
    }
}
