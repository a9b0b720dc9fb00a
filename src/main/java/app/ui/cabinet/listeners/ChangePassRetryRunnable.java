/*
 * Retry action held by the technical-work alert after a failed password change. Running it repeats
 * the submitPassword call that the submit button makes.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;

public final class ChangePassRetryRunnable implements Runnable {
    public final CabinetChangePassActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.submitPassword();
    }

    public ChangePassRetryRunnable(CabinetChangePassActivity activity) {
        this.activity = activity;
    }
}
