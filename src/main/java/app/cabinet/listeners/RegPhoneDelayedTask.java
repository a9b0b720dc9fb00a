/*
 * Runnable that moves the phone registration fragment to its next step; RegPhoneSuccessHandler
 * posts it 300 ms after a successful response.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneDelayedTask implements Runnable {
    public final RegPhoneFragment fragment;

    public RegPhoneDelayedTask(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegPhoneFragment fragment = this.fragment;
        fragment.navigateToNextStep();
    }
}
