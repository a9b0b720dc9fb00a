/*
 * Runnable that submits the activity's promoCode to the view model's applyPromoCodeAsync. The code
 * is read when the task runs, so a retry uses whatever the field holds at that moment; a null view
 * model fails the not-null check.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.PromoCodeVM;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeApplyTask implements Runnable {
    public final PromoCodeEnterActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        PromoCodeEnterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AbsVM absVM = activity.mViewModel;
        Intrinsics.checkNotNull(absVM);
        ((PromoCodeVM) absVM).applyPromoCodeAsync(activity.promoCode);
    }

    public PromoCodeApplyTask(PromoCodeEnterActivity promoCodeEnterActivity) {
        this.activity = promoCodeEnterActivity;
    }
}
