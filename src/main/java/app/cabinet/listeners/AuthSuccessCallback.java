/*
 * On a successful auth result it ignores the value and posts an AuthUpdateTask to the fragment's
 * handler, to run 300 ms later.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final AuthFragment fragment;

    public AuthSuccessCallback(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object it) {
        AuthFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AuthUpdateTask authUpdateTask = new AuthUpdateTask(this$0);
        // postDelayed takes milliseconds, so the task runs no sooner than 300 ms after this call.
        this$0.handler.postDelayed(authUpdateTask, 300L);
    }
}
