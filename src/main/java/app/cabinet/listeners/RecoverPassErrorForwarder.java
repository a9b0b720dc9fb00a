/*
 * Error callback for the password-recovery finish step. It passes the AsyncError straight to the
 * fragment's showError and touches no alert or dialog first.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassFinishFragment;

import app.ui.cabinet.watch.AsyncResultObserver;

public final class RecoverPassErrorForwarder implements AsyncResultObserver.ErrorCallback {
    public final RecoverPassFinishFragment fragment;

    public RecoverPassErrorForwarder(RecoverPassFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AsyncError error) {
        AbsFragment fragment = this.fragment;
        fragment.showError(error);
    }
}
