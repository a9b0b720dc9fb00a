/*
 * Runnable that re-runs the fragment's authenticate; AuthErrorAlertCallback stores it as the
 * alert's pending action.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthShowRunnable implements Runnable {
    public final AuthFragment fragment;

    public AuthShowRunnable(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AuthFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.authenticate();
    }
}
