/*
 * Success callback that ignores its payload and reloads the cabinet screen by calling loadData on
 * the fragment, the same call made by CabinetRefreshListener and CabinetUpdateRunnable.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetReloadCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetFragment fragment;

    public CabinetReloadCallback(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        fragment.loadData();
    }
}
