/*
 * Handles the switch for showing the virtual card on the map. Turning it on is accepted when the
 * virtual card exists on the server or as a file. Otherwise showVirtualCardOnMap stays false, a
 * snackbar explains why, and the switch is turned back off after 400 ms by
 * CardManagementResetSwitchRunnable, which also reattaches this listener. Turning the switch off
 * clears the flag.
 */
package app.ui.cabinet.listeners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;

public final class CardManagementCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final CardManagementActivity activity;

	public CardManagementCheckedListener(CardManagementActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(CardManagementActivity this_, CompoundButton buttonView, boolean isChecked) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		if (isChecked) {
			// The request is rejected only when both flags are false; either one being true
			// accepts it.
			if (!this_.isVirtualCardCreatedOnServer && !this_.isVirtualCardFileExist) {
				this_.showVirtualCardOnMap = false;
				this_.showSnackBar(this_.getString(R.string.virtual_card_is_not_created));
				// Снимаем обработчик перед отменой кнопки, чтобы не сработал программно
				this_.getBinding().settingShowVirtualCardOnMap.setOnCheckedChangeListener(null);
				// Until the reset runs, the switch still shows as on while the flag is already
				// false.
				this_.mHandler.postDelayed(new CardManagementResetSwitchRunnable(this_), 400L);
			} else {
				this_.showVirtualCardOnMap = true;
			}
		} else {
			this_.showVirtualCardOnMap = false;
		}
	}

	// CompoundButton.OnCheckedChangeListener
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		onClick$lambda$0(activity, buttonView, isChecked);
	}
}
