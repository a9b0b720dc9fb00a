/*
 * Handles a failed cabinet load. The fragment's technical-work alert gets a retry action that
 * reruns the cabinet update, then shows the error description. Although it implements the
 * success-callback interface, the value it receives is an AsyncError.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetLoadErrorCallback implements AsyncResultObserver.SuccessCallback {
    public CabinetLoadErrorCallback(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    private final void onSuccess(AsyncError asyncError) {
        CabinetFragment cabinetFragment = this.fragment;
        int defaultFlag = CabinetFragment.defaultFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cabinetFragment, "this$0");
        // A null error value throws here, before the alert is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asyncError, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNull(cabinetFragment.technicalWorkAlert);
        // The retry action is assigned before showError, so the alert already holds it when the
        // error appears; each failure replaces any earlier action with a new
        // CabinetUpdateRunnable.
        fragment.technicalWorkAlert.pendingRunnable = new CabinetUpdateRunnable(fragment);
        fragment.technicalWorkAlert.showError(asyncError.getDesc());
    }

    private final CabinetFragment fragment;

    @Override
    public void onSuccess(Object result) {
        // The observer passes an untyped result; the cast throws ClassCastException if it is not
        // an AsyncError.
        onSuccess((AsyncError) result);
    }
}
