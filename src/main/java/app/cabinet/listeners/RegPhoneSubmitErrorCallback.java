/*
 * Handles a failed phone-registration submission. The alert's retry action is set to a
 * RegPhoneTaskRunnable, then the error description is shown. It arrives through the
 * success-callback interface, but the value is an AsyncError.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneSubmitErrorCallback implements AsyncResultObserver.SuccessCallback {
    public RegPhoneSubmitErrorCallback(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    private final void onSuccess(AsyncError asyncError) {
        RegPhoneFragment regPhoneFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regPhoneFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asyncError, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment.technicalWorkAlert);
        // This retry runnable differs from the one set by RegPhoneLoadErrorCallback, so a retry
        // here repeats the submission task rather than the load.
        fragment.technicalWorkAlert.pendingRunnable = new RegPhoneTaskRunnable(fragment);
        fragment.technicalWorkAlert.showError(asyncError.getDesc());
    }

    private final RegPhoneFragment fragment;

    @Override
    public void onSuccess(Object result) {
        // The observer's result is cast to AsyncError; any other type throws ClassCastException.
        onSuccess((AsyncError) result);
    }
}
