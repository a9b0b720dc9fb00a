/*
 * Second half of the switch revert started in CardSwitchChangeListener: it unchecks the switch and
 * then reattaches a new change listener.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;

public final class CardSwitchResetRunnable implements Runnable {
    public final CardManagementActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        CardManagementActivity activity = this.activity;
        activity.getBinding().settingShowVirtualCardOnStart.setChecked(false);
        // This must come after setChecked, otherwise the uncheck would run through the listener
        // again. The new listener is built for the same activity.
        activity.getBinding().settingShowVirtualCardOnStart.setOnCheckedChangeListener(new CardSwitchChangeListener(activity));
    }

    public CardSwitchResetRunnable(CardManagementActivity activity) {
        this.activity = activity;
    }
}
