/*
 * Implements the success callback but handles its result as an AsyncError. It sets
 * RegCodeShowRunnable, which calls sendCode, as the alert's pending action, then shows the error
 * in that alert.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import app.util.LayoutUtils;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;

public final class RegCodeSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final RegCodeFragment fragment;

    public RegCodeSuccessCallback(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegCodeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The result must be an AsyncError: other types fail the cast with ClassCastException, and
        // null fails the check with NullPointerException.
        Intrinsics.checkNotNullParameter((AsyncError) data, "data");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.pendingRunnable = new RegCodeShowRunnable(this$0);
        LayoutUtils.showError(technicalWorkAlert, (AsyncError) data);
    }
}
