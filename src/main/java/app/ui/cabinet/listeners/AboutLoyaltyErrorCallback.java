/*
 * Handles a failed asynchronous load on the loyalty info screen by passing the error to the
 * activity's error-with-action handling, with a support click listener attached as the action the
 * error display offers.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;

public final class AboutLoyaltyErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final AboutLoyaltyActivity activity;

    public AboutLoyaltyErrorCallback(AboutLoyaltyActivity aboutLoyaltyActivity) {
        this.activity = aboutLoyaltyActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        AboutLoyaltyActivity aboutLoyaltyActivity = this.activity;
        Intrinsics.checkNotNullParameter(aboutLoyaltyActivity, "this$0");
        // A new AboutLoyaltySupportClickListener bound to the same activity is built on every
        // error, so each error display gets its own action object.
        aboutLoyaltyActivity.processErrorWithAction(asyncError, new AboutLoyaltySupportClickListener(aboutLoyaltyActivity));
    }
}
