/*
 * Runnable that calls startVerification on the phone-step fragment, the same call the confirm
 * button makes once verification data is set.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneDelayedRefreshRunnable implements Runnable {
    public final RegPhoneFragment fragment;

    public RegPhoneDelayedRefreshRunnable(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void run() {
        fragment.startVerification();
    }
}
