/*
 * Reloads the cabinet settings when the attached view is clicked, through the activity's
 * loadSettings.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;

public final class SettingsRefreshClickListener implements View.OnClickListener {
    public final CabinetSettingsActivity activity;

    public SettingsRefreshClickListener(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        CabinetSettingsActivity cabinetSettingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(cabinetSettingsActivity, "this$0");
        // Same action as SettingsRetryRunnable, triggered by a click instead of a Runnable.
        cabinetSettingsActivity.loadSettings();
    }
}
