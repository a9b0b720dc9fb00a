/*
 * Error callback for the password-recovery start step. It passes each AsyncError to showError
 * through the AbsFragment type, and unlike the registration error callbacks it does not hide any
 * alert progress first.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassStartFragment;

public final class RecoverPassErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final RecoverPassStartFragment fragment;

    public RecoverPassErrorCallback(RecoverPassStartFragment recoverPassStartFragment) {
        this.fragment = recoverPassStartFragment;
    }

    @Override
    public final void onError(AsyncError asyncError) {
        AbsFragment absFragment = fragment;
        absFragment.showError(asyncError);
    }
}
