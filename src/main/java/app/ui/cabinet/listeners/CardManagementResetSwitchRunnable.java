/*
 * Undoes a rejected switch-on for the virtual-card map setting and is posted with a delay. It
 * unchecks the switch while no listener is attached, so that change triggers no callback. It then
 * attaches a fresh CardManagementCheckedListener so that later taps are handled again.
 */
package app.ui.cabinet.listeners;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;

public final class CardManagementResetSwitchRunnable implements Runnable {

	public final CardManagementActivity activity;

	public CardManagementResetSwitchRunnable(CardManagementActivity activity) {
		this.activity = activity;
	}

	private static final void run$lambda$0(CardManagementActivity this_) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		this_.getBinding().settingShowVirtualCardOnMap.setChecked(false);
		this_.getBinding().settingShowVirtualCardOnMap.setOnCheckedChangeListener(new CardManagementCheckedListener(this_));
	}

	// Runnable
	@Override
	public final void run() {
		run$lambda$0(activity);
	}
}
