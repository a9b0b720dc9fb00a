/*
 * Runnable that calls saveChanges on the captured CabinetSettingsActivity, so saving can be run as
 * a deferred task.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CabinetSettingsRunnable implements Runnable {
    public final CabinetSettingsActivity activity;

    public CabinetSettingsRunnable(final CabinetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final CabinetSettingsActivity activity = this.activity;

        // Throws if built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.saveChanges();
    }
}
