/*
 * After a promo code is accepted, the alert switches back to content, the screen is left through
 * onBackPressed, and a long toast confirms the addition.
 */
package app.ui.cabinet.listeners;

import android.widget.Toast;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class PromoCodeSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final PromoCodeEnterActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        PromoCodeEnterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        activity.onBackPressed();
        // The third argument, 1, is Toast.LENGTH_LONG. The toast uses the activity as its context
        // and is shown after onBackPressed has been called; the result value is never read.
        Toast.makeText(activity, R.string.added_promo_code, 1).show();
    }

    public PromoCodeSuccessCallback(PromoCodeEnterActivity promoCodeEnterActivity) {
        this.activity = promoCodeEnterActivity;
    }
}
