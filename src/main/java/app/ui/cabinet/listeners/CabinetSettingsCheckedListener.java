/*
 * Tracks the email switch on cabinet settings. The checked field holds the switch's value at the
 * time the listener was made. Each change stores the new value in emailReceives and marks
 * emailChanged when the value differs from that start. It then invalidates the options menu so the
 * menu is rebuilt.
 */
package app.ui.cabinet.listeners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;

public final class CabinetSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final CabinetSettingsActivity activity;
	public final boolean checked;

	public CabinetSettingsCheckedListener(CabinetSettingsActivity activity, boolean checked) {
		this.activity = activity;
		this.checked = checked;
	}

	private static final void onClick$lambda$0(CabinetSettingsActivity this_, boolean $it, CompoundButton buttonView, boolean isChecked) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		this_.emailReceives = isChecked;
		// For example, if the switch starts true and is turned off, emailChanged becomes true.
		// Turning it back on sets emailChanged to false again.
		this_.emailChanged = $it != isChecked;
		this_.invalidateOptionsMenu();
	}

	// CompoundButton.OnCheckedChangeListener
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		onClick$lambda$0(activity, checked, buttonView, isChecked);
	}
}
