/*
 * Runnable that calls the fragment's sendCode; RegCodeSuccessCallback installs it as the pending
 * action of the technical-work alert.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RegCodeShowRunnable implements Runnable {
    public final RegCodeFragment fragment;

    public RegCodeShowRunnable(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegCodeFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.sendCode();
    }
}
