/*
 * Runnable that calls sendCode on the captured AuthConfirmTypeActivity;
 * AuthConfirmTypeFailureCallback stores it as the technical-work alert's pending task.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmTypeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfirmTypeRunnable implements Runnable {
    public final AuthConfirmTypeActivity activity;

    public AuthConfirmTypeRunnable(final AuthConfirmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final AuthConfirmTypeActivity activity = this.activity;

        // Throws if built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.sendCode();
    }
}
