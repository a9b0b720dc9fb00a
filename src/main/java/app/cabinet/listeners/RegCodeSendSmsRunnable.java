/*
 * Asks the fragment's view model to send an SMS for the fragment's card and phone.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.registration.RegCodeVM;
import kotlin.jvm.internal.Intrinsics;

public final class RegCodeSendSmsRunnable implements Runnable {
    public final RegCodeFragment fragment;

    public RegCodeSendSmsRunnable(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegCodeFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AbsVM absVM = this$0.viewModel;
        // viewModel must be set and must be a RegCodeVM: null throws NullPointerException here,
        // and another type throws ClassCastException at the cast.
        Intrinsics.checkNotNull(absVM);
        ((RegCodeVM) absVM).sendSmsAsync(this$0.card, this$0.phone);
    }
}
