/*
 * Runnable that calls sendSms on the phone-step fragment; RegPhoneRefreshRunnable and
 * RegPhoneSuccessCallback2 make the same call.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneTaskRunnable implements Runnable {
    public final RegPhoneFragment fragment;

    public RegPhoneTaskRunnable(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void run() {
        fragment.sendSms();
    }
}
