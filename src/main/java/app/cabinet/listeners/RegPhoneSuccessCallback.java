/*
 * Treats its success result as an AsyncError, as RegCodeSuccessCallback does. It installs a
 * RegPhoneUpdateTask as the alert's pending action and then shows the error in the technical-work
 * alert.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import app.util.LayoutUtils;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneSuccessCallback(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegPhoneFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A result of any other type throws ClassCastException at the cast, and null throws
        // NullPointerException from the check.
        Intrinsics.checkNotNullParameter((AsyncError) data, "data");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.pendingRunnable = new RegPhoneUpdateTask(this$0);
        LayoutUtils.showError(technicalWorkAlert, (AsyncError) data);
    }
}
