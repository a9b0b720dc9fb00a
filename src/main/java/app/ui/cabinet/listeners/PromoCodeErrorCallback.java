/*
 * Handles a promo code error: the technical work alert switches back to content, the error is
 * shown as a snackbar, and focus returns to the binding's input field.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class PromoCodeErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final PromoCodeEnterActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.ErrorCallback
    public final void onError(AsyncError asyncError) {
        PromoCodeEnterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // The alert must be non-null here; a null alert fails the check before any error is shown.
        technicalWorkAlert.showContent();
        activity.processErrorBySnackBar(asyncError);
        activity.getBinding().inputTextView.requestFocus();
    }

    public PromoCodeErrorCallback(PromoCodeEnterActivity promoCodeEnterActivity) {
        this.activity = promoCodeEnterActivity;
    }
}
