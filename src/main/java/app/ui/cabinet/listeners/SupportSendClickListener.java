/*
 * Validates the support form and, only when every input passes, reads the cleaned text of each
 * field and submits it together with the chosen request type and region through
 * SupportVM.sendFeedBackAsync.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM;

public final class SupportSendClickListener implements View.OnClickListener {
    public final SupportActivity activity;

    public SupportSendClickListener(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        SupportActivity supportActivity = this.activity;
        Intrinsics.checkNotNullParameter(supportActivity, "this$0");
        // non-short-circuit '&' so every field gets validated
        if (supportActivity.getBinding().costInput.validate() & supportActivity.getBinding().fuelInput.validate() & supportActivity.getBinding().commentInput.validate() & supportActivity.getBinding().literInput.validate() & supportActivity.getBinding().dateInput.validate()) {
            AbsVM absVM = supportActivity.mViewModel;
            Intrinsics.checkNotNull(absVM);
            SupportVM supportVM = (SupportVM) absVM;
            // Arguments are positional: costInput feeds message, commentInput email, literInput
            // phone, fuelInput name and dateInput orderNumber, so changing which input supplies
            // which argument means editing these assignments.
            String message = supportActivity.getBinding().costInput.getCleanText();
            // selectedIndex and regionId are taken from the activity as they stand; this method
            // does not check them.
            int selectedIndex = supportActivity.selectedIndex;
            int regionId = supportActivity.regionId;
            String email = supportActivity.getBinding().commentInput.getCleanText();
            String phone = supportActivity.getBinding().literInput.getCleanText();
            String name = supportActivity.getBinding().fuelInput.getCleanText();
            String orderNumber = supportActivity.getBinding().dateInput.getCleanText();
            supportVM.sendFeedBackAsync(name, selectedIndex, regionId, phone, orderNumber, email, message);
        }
    }
}
