/*
 * Runnable that sends the activity's current card settings to the view model's
 * setCardSettingsAsync. mCardSettings is read when run executes, not when the task is built, so
 * later changes to that field are included. A null view model fails the not-null check, and a
 * model that is not a CardManagementVM fails the cast.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.CardManagementVM;
import kotlin.jvm.internal.Intrinsics;

public final class CardSettingsRefreshTask implements Runnable {
    public final CardManagementActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        CardManagementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AbsVM absVM = activity.mViewModel;
        Intrinsics.checkNotNull(absVM);
        ((CardManagementVM) absVM).setCardSettingsAsync(activity.mCardSettings);
    }

    public CardSettingsRefreshTask(CardManagementActivity cardManagementActivity) {
        this.activity = cardManagementActivity;
    }
}
