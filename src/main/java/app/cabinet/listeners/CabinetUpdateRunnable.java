/*
 * Runnable form of the cabinet reload: running it calls loadData on the fragment.
 * CabinetAsyncResponseCallback installs it as the TechnicalWorkAlert's pending action.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetUpdateRunnable implements Runnable {
    public final CabinetFragment fragment;

    public CabinetUpdateRunnable(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void run() {
        fragment.loadData();
    }
}
