/*
 * After a successful deletion, shows a short toast, closes the screen and clears local account
 * state. That state covers auth data, the virtual card file, two stored boolean keys, the
 * authorized flag and the PIN flag. The payload is not read.
 */
package app.ui.cabinet.listeners;

import android.app.Activity;
import android.widget.Toast;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.DeleteAccountActivity;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;
import app.prefs.AppPrefs;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class DeleteAccountSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final DeleteAccountActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        Activity activity = this.activity;
        // The application context is used so the toast still shows after finish() closes this
        // activity.
        Toast.makeText(activity.getApplicationContext(), R.string.account_delete_complete, Toast.LENGTH_SHORT).show();
        // finish() only schedules the close, so the cleanup below still runs within this call.
        activity.finish();
        AppPrefs prefs = AppPrefs.INSTANCE;
        AppPrefs.resetAuthData();
        RenneLioUtil.removeVirtualCardFile();
        prefs.saveBoolean("IS_NEW_AUTH_EXIST", false);
        prefs.saveBoolean("IS_SHOW_VIRTUAL_CARD_ON_START", false);
        AppPrefs.setUserAuthorized(false);
        AppPrefs.setPinEnabled(false);
    }

    public DeleteAccountSuccessCallback(DeleteAccountActivity activity) {
        this.activity = activity;
    }
}
