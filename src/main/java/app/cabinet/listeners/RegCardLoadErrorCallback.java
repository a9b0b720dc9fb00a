package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

/**
 * Receives an AsyncError through the observer's success channel. The cast in onSuccess(Object)
 * throws ClassCastException if the payload is any other type.
 */
public final class RegCardLoadErrorCallback implements AsyncResultObserver.SuccessCallback {
    public RegCardLoadErrorCallback(RegCardFragment regCardFragment) {
        this.fragment = regCardFragment;
    }

    private final void onSuccess(AsyncError asyncError) {
        k.l.c.Intrinsics.e(fragment, "this$0");
        k.l.c.Intrinsics.e(asyncError, "data");
        k.l.c.Intrinsics.c(fragment.technicalWorkAlert);
        // The runnable is stored on the alert before the error is passed to it, so it is ready
        // when the alert acts on the error.
        fragment.technicalWorkAlert.pendingRunnable = new RegCardOpenRunnable(fragment);
        g.a.a.a.a.B(fragment.technicalWorkAlert, asyncError);
    }

    private final RegCardFragment fragment;

    @Override
    public void onSuccess(Object result) {
        onSuccess((AsyncError) result);
    }
}
