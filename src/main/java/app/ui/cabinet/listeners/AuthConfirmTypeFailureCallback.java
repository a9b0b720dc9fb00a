/*
 * Callback, registered on the success side, whose data is an AsyncError describing a technical
 * failure; it arms the technical-work alert with a task and shows the error text.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmTypeActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfirmTypeFailureCallback implements AsyncResultObserver.SuccessCallback {
    public final AuthConfirmTypeActivity activity;

    public AuthConfirmTypeFailureCallback(final AuthConfirmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        // The cast throws ClassCastException if the observer delivers anything other than an
        // AsyncError.
        final AsyncError error = (AsyncError) object;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(error, "data");


        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // Stored before showError, so the alert already holds a task that calls sendCode again on
        // the same activity.
        technicalWorkAlert.pendingRunnable = new AuthConfirmTypeRunnable(activity);

        activity.technicalWorkAlert.showError(error.getDesc());
    }
}
