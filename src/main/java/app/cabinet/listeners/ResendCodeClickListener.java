/*
 * Click handler for resending the recovery code. If the recovery activity reports isTimedOut, it
 * asks the view model to send the code again to the stored phone; otherwise it shows the timeout
 * error message.
 */
package app.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.RecoverPassActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassFinishFragment;
import ru.brarotra.rosneft.base.vm.cabinet.RecoverPassFinishVM;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final RecoverPassFinishFragment fragment;

    public ResendCodeClickListener(RecoverPassFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RecoverPassFinishFragment fragment = this.fragment;
        RecoverPassActivity recoverPassActivity = fragment.recoverPassActivity;
        // RecoverPassSentHandler resets this activity's startTime after each successful send.
        if (recoverPassActivity.isTimedOut()) {
            RecoverPassFinishVM recoverPassFinishVM = (RecoverPassFinishVM) fragment.viewModel;
            recoverPassFinishVM.recoverPassSendCodeAgainAsync(fragment.phone);
            // Returning here keeps the timeout message from appearing once a resend has been
            // requested.
            return;
        }
        fragment.showMessage(R.string.request_code_timeout_error);
    }
}
