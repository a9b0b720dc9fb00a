/*
 * Reacts to a failed virtual-card download by writing a fixed log line and letting the activity
 * show its virtual-card error; the AsyncError itself is not read.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class CardErrorSnackCallback implements AsyncResultObserver.ErrorCallback {
    public final CardManagementActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        CardManagementActivity activity = this.activity;
        // The message is the same for every error, so the log does not record which failure
        // occurred.
        app.wiring.ComponentInjector.logError("VirtualCard error download");
        activity.showVirtualCardError();
    }

    public CardErrorSnackCallback(CardManagementActivity activity) {
        this.activity = activity;
    }
}
