/*
 * Runnable whose only action is calling checkVerification on the phone registration fragment, so
 * the check can be posted to a handler and run later.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneUpdateTask implements Runnable {
    public final RegPhoneFragment fragment;

    public RegPhoneUpdateTask(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void run() {
        RegPhoneFragment regPhoneFragment = this.fragment;
        regPhoneFragment.checkVerification();
    }
}
