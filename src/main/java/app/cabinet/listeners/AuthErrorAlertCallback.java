/*
 * Implements the success callback but treats its result as an AsyncError. It installs an
 * AuthShowRunnable, which re-runs authenticate, as the alert's pending action, then shows the
 * error in that alert.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import app.util.LayoutUtils;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

public final class AuthErrorAlertCallback implements AsyncResultObserver.SuccessCallback {
    public final AuthFragment fragment;

    public AuthErrorAlertCallback(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        AuthFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A result of any other type throws ClassCastException at this cast, and a null one fails
        // the check with NullPointerException.
        Intrinsics.checkNotNullParameter((AsyncError) data, "data");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.pendingRunnable = new AuthShowRunnable(this$0);
        LayoutUtils.showError(technicalWorkAlert, (AsyncError) data);
    }
}
