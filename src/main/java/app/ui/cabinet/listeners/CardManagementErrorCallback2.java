/*
 * Error callback for CardManagementActivity that reports the error through the snack bar handling
 * of BaseViewModelActivity, leaving the technical-work alert and the loader unchanged.
 */
package app.ui.cabinet.listeners;

import app.feedback.listeners.BaseViewModelActivity;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class CardManagementErrorCallback2 implements AsyncResultObserver.ErrorCallback {
    public final CardManagementActivity activity;

    public CardManagementErrorCallback2(final CardManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final AsyncError error) {
        // Typed as the base class because processErrorBySnackBar is the only call needed.
        final BaseViewModelActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        activity.processErrorBySnackBar(error);
    }
}
