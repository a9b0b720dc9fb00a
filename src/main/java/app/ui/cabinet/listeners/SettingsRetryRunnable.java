/*
 * Runnable form of the settings reload: running it calls loadSettings on the bound activity, so
 * the reload can be handed to code that expects a Runnable.
 */
package app.ui.cabinet.listeners;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;

public final class SettingsRetryRunnable implements Runnable {
    public final CabinetSettingsActivity activity;

    public SettingsRetryRunnable(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CabinetSettingsActivity cabinetSettingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(cabinetSettingsActivity, "this$0");
        cabinetSettingsActivity.loadSettings();
    }
}
