/*
 * Reacts to a successful result on the card management screen by either starting a virtual card
 * download through the view model or calling saveAndFinish. The result value is ignored; only the
 * two activity flags and whether the file is already stored decide the branch.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.CardManagementVM;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;
import app.wiring.ComponentInjector;

public final class CardManagementLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final CardManagementActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CardManagementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Download the virtual card file only when it is wanted and not stored yet
        if ((activity.showVirtualCardOnStart || activity.showVirtualCardOnMap) && !RenneLioUtil.existVirtualCardFile()) {
            ComponentInjector.logError("VirtualCard start downloadVirtualCardAsync()");
            AbsVM absVM = activity.mViewModel;
            Intrinsics.checkNotNull(absVM);
            ((CardManagementVM) absVM).downloadVirtualCardAsync();
            return;
        }
        activity.saveAndFinish();
    }

    public CardManagementLoadCallback(CardManagementActivity cardManagementActivity) {
        this.activity = cardManagementActivity;
    }
}
