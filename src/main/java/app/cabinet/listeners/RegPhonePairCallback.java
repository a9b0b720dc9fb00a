/*
 * Success callback for the phone step whose payload is an android.util.Pair. It hides the alert's
 * progress, stores the pair's two elements on the fragment, then posts a RegPhoneDelayedTask on
 * the fragment's handler after 300 ms.
 */
package app.cabinet.listeners;

import android.util.Pair;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhonePairCallback implements AsyncResultObserver.SuccessCallback {
    public final RegPhoneFragment fragment;

    public RegPhonePairCallback(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        Pair pair = (Pair) obj;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hideProgress();
        // The first element becomes card and the second backPressedMessage. Either cast throws
        // ClassCastException if its element is not a String, while a null element is stored as
        // null.
        fragment.card = (String) pair.first;
        fragment.backPressedMessage = (String) pair.second;
        RegPhoneDelayedTask nextRunnable = new RegPhoneDelayedTask(fragment);
        fragment.handler.postDelayed(nextRunnable, 300L);
    }
}
