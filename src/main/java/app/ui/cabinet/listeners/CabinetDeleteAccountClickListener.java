/*
 * Opens the delete-account screen from cabinet settings. On click, the settings activity builds an
 * explicit Intent for DeleteAccountActivity and starts it with no extras and no flags. The view
 * argument is ignored.
 */
package app.ui.cabinet.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.DeleteAccountActivity;

public final class CabinetDeleteAccountClickListener implements View.OnClickListener {

	public final CabinetSettingsActivity activity;

	public CabinetDeleteAccountClickListener(CabinetSettingsActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(CabinetSettingsActivity this_, View v) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		this_.startActivity(new Intent(this_, DeleteAccountActivity.class));
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
