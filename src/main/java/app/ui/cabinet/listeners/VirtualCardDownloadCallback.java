/*
 * After a successful virtual card download, logs the event through ComponentInjector.logError,
 * shows a short confirmation toast and calls saveAndFinish. This is the same exit that
 * CardManagementLoadCallback takes when no download is needed.
 */
package app.ui.cabinet.listeners;

import android.widget.Toast;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import app.wiring.ComponentInjector;

public final class VirtualCardDownloadCallback implements AsyncResultObserver.SuccessCallback {
    public final CardManagementActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CardManagementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ComponentInjector.logError("VirtualCard success download");
        // The argument 0 is Toast.LENGTH_SHORT; the result value is ignored.
        Toast.makeText(activity, R.string.virtual_card_load_complete, 0).show();
        activity.saveAndFinish();
    }

    public VirtualCardDownloadCallback(CardManagementActivity cardManagementActivity) {
        this.activity = cardManagementActivity;
    }
}
