/*
 * Success callback for wallet feedback: it shows a long toast confirming that the message was
 * sent, then closes SupportWalletActivity.
 */
package app.ui.cabinet.listeners;

import android.app.Activity;
import android.widget.Toast;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportWalletActivity;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class SupportWalletSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final SupportWalletActivity activity;

    public SupportWalletSuccessCallback(final SupportWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        final Activity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // A toast is not tied to the activity's window, so it stays visible after finish closes
        // the screen.
        Toast.makeText(activity, R.string.message_sent, Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
