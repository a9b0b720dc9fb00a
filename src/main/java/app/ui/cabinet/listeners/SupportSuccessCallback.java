/*
 * After a support message is sent, shows a long toast confirming it and closes the support screen.
 */
package app.ui.cabinet.listeners;

import android.app.Activity;
import android.widget.Toast;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;

public final class SupportSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final SupportActivity activity;

    public SupportSuccessCallback(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Duration 1 is Toast.LENGTH_LONG, and the toast stays visible after finish() closes the
        // screen.
        Toast.makeText(activity, R.string.message_sent, 1).show();
        activity.finish();
    }
}
