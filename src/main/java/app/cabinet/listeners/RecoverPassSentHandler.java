/*
 * Success callback run after a recovery code is sent. It stamps the recovery activity's startTime
 * with the current clock, then shows a plain dialog saying the code went to the formatted phone
 * number.
 */
package app.cabinet.listeners;

import androidx.appcompat.app.AlertDialog;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.RecoverPassActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassFinishFragment;

import app.ui.cabinet.watch.AsyncResultObserver;
import app.feedback.listeners.BaseViewModelActivity;
import app.common.AppUtils;

public final class RecoverPassSentHandler implements AsyncResultObserver.SuccessCallback {
    public final RecoverPassFinishFragment fragment;

    public RecoverPassSentHandler(RecoverPassFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        RecoverPassFinishFragment recoverPassFinishFragment = this.fragment;
        RecoverPassActivity recoverPassActivity = recoverPassFinishFragment.recoverPassActivity;
        // This is recorded on the RecoverPassActivity instance, the same object that
        // ResendCodeClickListener queries with isTimedOut.
        recoverPassActivity.startTime = System.currentTimeMillis();
        BaseViewModelActivity baseViewModelActivity = recoverPassFinishFragment.progressHost;
        // The stored phone is formatted by AppUtils.formatPhoneNumber before it is inserted into
        // the send_seccess string.
        String string = recoverPassFinishFragment.getString(R.string.send_seccess, AppUtils.formatPhoneNumber(recoverPassFinishFragment.phone));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseViewModelActivity);
        alertDialogBuilder.setTitle(null);
        alertDialogBuilder.setMessage(string);
        // The OK button has no listener, so pressing it only closes the dialog.
        alertDialogBuilder.setPositiveButton(R.string.ok, null);
        alertDialogBuilder.show();
    }
}
