package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

/**
 * Receives an AsyncError through the observer's success channel. The cast in onSuccess(Object)
 * fails for any other type.
 */
public final class CabinetLoadErrorCallback implements AsyncResultObserver.SuccessCallback {
    public CabinetLoadErrorCallback(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    private final void onSuccess(AsyncError asyncError) {
        CabinetFragment cabinetFragment = this.fragment;
        int defaultFlag = CabinetFragment.defaultFlag;
        k.l.c.Intrinsics.e(cabinetFragment, "this$0");
        k.l.c.Intrinsics.e(asyncError, "data");
        k.l.c.Intrinsics.c(cabinetFragment.technicalWorkAlert);
        // The update runnable is stored on the alert before the error reaches it, so it is ready
        // when the alert acts on that error.
        fragment.technicalWorkAlert.pendingRunnable = new CabinetUpdateRunnable(fragment);
        g.a.a.a.a.B(fragment.technicalWorkAlert, asyncError);
    }

    private final CabinetFragment fragment;

    @Override
    public void onSuccess(Object result) {
        onSuccess((AsyncError) result);
    }
}
