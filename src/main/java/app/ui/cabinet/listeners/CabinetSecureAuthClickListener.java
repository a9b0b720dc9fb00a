/*
 * Launches CabinetSecureAuthActivity from the secure-settings screen with a type value and a flag
 * that keeps it from stacking on itself.
 */
package app.ui.cabinet.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity;

public final class CabinetSecureAuthClickListener implements View.OnClickListener {

	public final CabinetSecureActivity activity;

	public CabinetSecureAuthClickListener(CabinetSecureActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(CabinetSecureActivity this_, View v) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullParameter(this_, "context");
		Intent intent = new Intent(this_, CabinetSecureAuthActivity.class);
		// The receiving activity has to read the EXTRA_TYPE key as an int to get this value of 20.
		intent.putExtra("EXTRA_TYPE", 20);
		// If CabinetSecureAuthActivity is already at the top of the task, FLAG_ACTIVITY_SINGLE_TOP
		// delivers this intent to it through onNewIntent instead of creating a second instance.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this_.startActivity(intent);
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
