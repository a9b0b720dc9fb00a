/*
 * Opens the region selection screen from cabinet settings when clicked. startActivity is used
 * rather than a call that asks for a result, so no selection made there comes back to this
 * listener. The Intent is explicit and carries no extras.
 */
package app.ui.cabinet.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

public final class CabinetRegionClickListener implements View.OnClickListener {

	public final CabinetSettingsActivity activity;

	public CabinetRegionClickListener(CabinetSettingsActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(CabinetSettingsActivity this_, View v) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullParameter(this_, "context");
		this_.startActivity(new Intent(this_, RegionSelectionActivity.class));
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
