package app.cabinet.listeners;

import androidx.appcompat.app.AlertController;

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
        // Marks when the code was sent. ResendCodeClickListener relies on this time through
        // isTimedOut() before allowing another request.
        recoverPassActivity.startTime = System.currentTimeMillis();
        BaseViewModelActivity baseViewModelActivity = recoverPassFinishFragment.mAbsActivity;
        // The message embeds the phone number as formatted by AppUtils.formatPhoneNumber.
        String string = recoverPassFinishFragment.getString(R.string.send_seccess, AppUtils.formatPhoneNumber(recoverPassFinishFragment.phone));
        e.b.c.i_2.a alertDialogBuilder = new e.b.c.i_2.a(baseViewModelActivity);
        AlertController.b params = alertDialogBuilder.a;
        params.d = null;
        params.f = string;
        // The button has no listener, so pressing it runs no action of its own.
        alertDialogBuilder.d(R.string.ok, null);
        alertDialogBuilder.g();
    }
}
