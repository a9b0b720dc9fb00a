/*
 * Success callback for a cabinet request that ignores the result object and only schedules a
 * CabinetRenneLioRunnable for the fragment.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

import app.ui.cabinet.watch.AsyncResultObserver;

public final class CabinetSuccessHandler implements AsyncResultObserver.SuccessCallback {
    public final CabinetFragment fragment;

    public CabinetSuccessHandler(CabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        CabinetFragment cabinetFragment = this.fragment;
        // The runnable is given only the fragment, so it works from the fragment's state at the
        // moment it runs, never from obj.
        CabinetRenneLioRunnable cabinetRenneLioRunnable = new CabinetRenneLioRunnable(cabinetFragment);
        // CabinetRenneLioRunnable runs 300 ms later on the fragment's handler, not inside this
        // callback.
        cabinetFragment.handler.postDelayed(cabinetRenneLioRunnable, 300L);
    }
}
