/*
 * Runnable that calls submitCode on the captured AuthConfirmCodeActivity, so submitting the
 * entered code can be run as a posted or deferred task.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfirmCodeRunnable implements Runnable {
    public final AuthConfirmCodeActivity activity;

    public AuthConfirmCodeRunnable(final AuthConfirmCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final AuthConfirmCodeActivity activity = this.activity;

        // Throws NullPointerException if the runnable was built with a null activity, before
        // submitCode is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.submitCode();
    }
}
