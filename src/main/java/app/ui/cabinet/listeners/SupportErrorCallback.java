/*
 * Reports a failed support request by handing the AsyncError to the activity's snack bar error
 * handling; unlike the settings and confirmation error callbacks it does not touch a
 * TechnicalWorkAlert.
 */
package app.ui.cabinet.listeners;

import app.feedback.listeners.BaseViewModelActivity;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;

public final class SupportErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final SupportActivity activity;

    public SupportErrorCallback(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final void onError(AsyncError asyncError) {
        BaseViewModelActivity baseViewModelActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseViewModelActivity, "this$0");
        // The activity is not finished here, so the form stays open with its entered values.
        baseViewModelActivity.processErrorBySnackBar(asyncError);
    }
}
