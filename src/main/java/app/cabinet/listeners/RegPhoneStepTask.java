/*
 * Runnable whose run only calls navigateToNextStep on the phone registration fragment, exactly as
 * RegPhoneDelayedTask does.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneStepTask implements Runnable {
    public final RegPhoneFragment fragment;

    public RegPhoneStepTask(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegPhoneFragment fragment = this.fragment;
        fragment.navigateToNextStep();
    }
}
