/*
 * Runnable that calls sendSms on the phone-step fragment when run, the same call that
 * RegPhoneTaskRunnable makes.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneRefreshRunnable implements Runnable {
    public final RegPhoneFragment fragment;

    public RegPhoneRefreshRunnable(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void run() {
        fragment.sendSms();
    }
}
