/*
 * Runnable that calls submitProfile on the profile activity when run; ProfileTechnicalWorkCallback
 * stores it on the technical work alert as the pending task.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileReloadTask implements Runnable {
    public final CabinetProfileActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        CabinetProfileActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.submitProfile();
    }

    public ProfileReloadTask(CabinetProfileActivity cabinetProfileActivity) {
        this.activity = cabinetProfileActivity;
    }
}
