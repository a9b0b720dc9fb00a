/*
 * Runnable that calls submitRegistration on the final registration fragment.
 * RegFinishResponseCallback installs it as the TechnicalWorkAlert's pending action.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegFinishFragment;

public final class RegFinishUpdateRunnable implements Runnable {
    public final RegFinishFragment fragment;

    public RegFinishUpdateRunnable(RegFinishFragment regFinishFragment) {
        this.fragment = regFinishFragment;
    }

    @Override
    public final void run() {
        fragment.submitRegistration();
    }
}
