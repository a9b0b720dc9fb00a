/*
 * Routes an error on the FAQ list screen to the activity's processErrorWithAction, passing as the
 * action a new FaqRefreshClickListener bound to the same activity. A fresh listener is created for
 * every error.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqListActivity;

public final class FaqErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final FaqListActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        FaqListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.processErrorWithAction(asyncError, new FaqRefreshClickListener(activity));
    }

    public FaqErrorCallback(FaqListActivity faqListActivity) {
        this.activity = faqListActivity;
    }
}
