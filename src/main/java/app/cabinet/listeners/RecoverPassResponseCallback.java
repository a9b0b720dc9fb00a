/*
 * Success callback for the recovery request. It copies title and hint from the TwoFaSendResponse
 * into the fragment, then schedules RecoverPassNextRunnable on the fragment's handler to navigate
 * onward.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.remote.response.TwoFaSendResponse;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassStartFragment;

public final class RecoverPassResponseCallback implements AsyncResultObserver.SuccessCallback {
    public final RecoverPassStartFragment fragment;

    public RecoverPassResponseCallback(RecoverPassStartFragment recoverPassStartFragment) {
        this.fragment = recoverPassStartFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        TwoFaSendResponse response = (TwoFaSendResponse) obj;
        // Written before posting, because the runnable puts these two fields into its navigation
        // Bundle.
        fragment.title = response.getTitle();
        fragment.hint = response.getHint();
        RecoverPassNextRunnable nextRunnable = new RecoverPassNextRunnable(fragment);
        // With the 300 ms delay, navigation happens after this callback has returned rather than
        // inside it.
        fragment.handler.postDelayed(nextRunnable, 300L);
    }
}
