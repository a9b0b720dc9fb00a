/*
 * Runnable that completes card management: when existVirtualCardFile reports a stored virtual card
 * file it saves and finishes the activity, otherwise it asks the view model to download the card
 * asynchronously.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.CardManagementVM;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CardManagementRenneLioRunnable implements Runnable {
    public final CardManagementActivity activity;

    public CardManagementRenneLioRunnable(final CardManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final CardManagementActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Checked on each run, so a file already present skips the download request.
        if (RenneLioUtil.existVirtualCardFile()) {
            activity.saveAndFinish();
        } else {
            final AbsVM mViewModel = activity.mViewModel;
            // mViewModel must be set and be a CardManagementVM, or the check or the cast below
            // throws.
            Intrinsics.checkNotNull(mViewModel);

            ((CardManagementVM) mViewModel).downloadVirtualCardAsync();
        }
    }
}
