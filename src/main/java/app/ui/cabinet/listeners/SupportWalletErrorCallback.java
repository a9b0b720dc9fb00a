/*
 * Error callback for SupportWalletActivity that reports the error through the snack bar handling
 * of BaseViewModelActivity, with no alert or progress change.
 */
package app.ui.cabinet.listeners;

import app.feedback.listeners.BaseViewModelActivity;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportWalletActivity;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class SupportWalletErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final SupportWalletActivity activity;

    public SupportWalletErrorCallback(final SupportWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final AsyncError error) {
        // Typed as the base class since processErrorBySnackBar is the only call made.
        final BaseViewModelActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.processErrorBySnackBar(error);
    }
}
