/*
 * Handles a failed phone-registration load. The fragment's alert gets a
 * RegPhoneDelayedRefreshRunnable as its retry action, then shows the error's description. It is
 * wired as a success callback but receives an AsyncError.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneLoadErrorCallback implements AsyncResultObserver.SuccessCallback {
    public RegPhoneLoadErrorCallback(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    private final void onSuccess(AsyncError asyncError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asyncError, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment.technicalWorkAlert);
        // Setting the retry action before showError means the alert holds it when displayed; later
        // failures overwrite it with a fresh runnable.
        fragment.technicalWorkAlert.pendingRunnable = new RegPhoneDelayedRefreshRunnable(fragment);
        fragment.technicalWorkAlert.showError(asyncError.getDesc());
    }

    private final RegPhoneFragment fragment;

    @Override
    public void onSuccess(Object result) {
        // A non-AsyncError result throws ClassCastException here.
        onSuccess((AsyncError) result);
    }
}
