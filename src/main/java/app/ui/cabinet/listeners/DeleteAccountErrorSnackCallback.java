/*
 * Error path for account deletion: the AsyncError is passed unchanged to the activity's snackbar
 * error handling. Unlike the settings, profile and password callbacks, no technical-work alert is
 * hidden first.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.DeleteAccountActivity;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class DeleteAccountErrorSnackCallback implements AsyncResultObserver.ErrorCallback {
    public final DeleteAccountActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        this.activity.processErrorBySnackBar(asyncError);
    }

    public DeleteAccountErrorSnackCallback(DeleteAccountActivity activity) {
        this.activity = activity;
    }
}
