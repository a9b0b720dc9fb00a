/*
 * Swipe-to-refresh listener: each pull on the SwipeRefreshLayout calls loadData on the cabinet
 * fragment, the same reload that CabinetUpdateRunnable and CabinetReloadCallback trigger.
 */
package app.cabinet.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CabinetFragment fragment;

    public CabinetRefreshListener(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadData();
    }
}
