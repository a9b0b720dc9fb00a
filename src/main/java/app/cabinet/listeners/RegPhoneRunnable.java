/*
 * Runnable whose only work is to call submitNewPassword on the fragment, after a non-null check
 * that throws NullPointerException on a missing fragment.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RegPhoneRunnable implements Runnable {
    public final RegPhoneFragment fragment;

    public RegPhoneRunnable(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegPhoneFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitNewPassword();
    }
}
