/*
 * Guards the "show virtual card on start" switch. Turning it on is refused unless the card exists
 * on the server or as a local file. In that case the flag stays false and CardSwitchResetRunnable
 * unchecks the switch after a short delay.
 */
package app.ui.cabinet.listeners;

import android.widget.CompoundButton;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;

public final class CardSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CardManagementActivity activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CardManagementActivity activity = this.activity;
        // Turning the switch off is always accepted, and turning it on passes if either flag is
        // true.
        if (z && !activity.isVirtualCardCreatedOnServer && !activity.isVirtualCardFileExist) {
            // No virtual card yet: refuse the change and switch back shortly after
            activity.showVirtualCardOnStart = false;
            activity.showSnackBar(activity.getString(R.string.virtual_card_is_not_created));
            // The listener is detached so that the later setChecked(false) in the reset runnable
            // does not call back into this listener and post another reset. The runnable
            // reattaches a fresh listener after 400 ms.
            activity.getBinding().settingShowVirtualCardOnStart.setOnCheckedChangeListener(null);
            activity.mHandler.postDelayed(new CardSwitchResetRunnable(activity), 400L);
        } else {
            activity.showVirtualCardOnStart = z;
        }
    }

    public CardSwitchChangeListener(CardManagementActivity activity) {
        this.activity = activity;
    }
}
