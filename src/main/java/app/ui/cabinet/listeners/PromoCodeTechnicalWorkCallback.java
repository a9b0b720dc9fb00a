/*
 * Handles a technical-work result on the promo code screen, delivered as an AsyncError through the
 * success channel. It stores a PromoCodeApplyTask on the technical work alert, then shows the
 * error in the alert through LayoutUtils.showError.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.util.LayoutUtils;

public final class PromoCodeTechnicalWorkCallback implements AsyncResultObserver.SuccessCallback {
    public final PromoCodeEnterActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        PromoCodeEnterActivity activity = this.activity;
        AsyncError asyncError = (AsyncError) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(asyncError, "data");
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // The stored task re-reads promoCode when it runs, so it submits the field's value at that
        // time. It is assigned before showError and replaces any earlier pending task.
        technicalWorkAlert.pendingRunnable = new PromoCodeApplyTask(activity);
        LayoutUtils.showError(activity.technicalWorkAlert, asyncError);
    }

    public PromoCodeTechnicalWorkCallback(PromoCodeEnterActivity promoCodeEnterActivity) {
        this.activity = promoCodeEnterActivity;
    }
}
