/*
 * Reloads the cabinet fragment's data when run, for example as a deferred or retry action handed
 * to other code.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetRefreshRunnable implements Runnable {
    public CabinetRefreshRunnable(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadData();
    }

    private final CabinetFragment fragment;
}
