/*
 * Success callback for an AsyncResultObserver that ignores the result and refreshes the cabinet
 * container. It first shows either the cabinet or the auth view, then updates the title.
 */
package app.ui.cabinet.callbacks;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.ContainerCabinetFragment;

public final class CabinetSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final ContainerCabinetFragment fragment;

    public CabinetSuccessCallback(ContainerCabinetFragment containerCabinetFragment) {
        this.fragment = containerCabinetFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ContainerCabinetFragment containerCabinetFragment = this.fragment;
        containerCabinetFragment.showCabinetOrAuth();
        containerCabinetFragment.updateTitle2();
    }
}
