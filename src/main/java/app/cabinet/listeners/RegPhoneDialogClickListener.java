/*
 * Records which verification option the user picked in the phone-registration dialog. The list
 * must be the same one shown in the dialog, so the clicked position maps to the right entry.
 */
package app.cabinet.listeners;

import android.content.DialogInterface;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.RegVerificationData;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneDialogClickListener implements DialogInterface.OnClickListener {
    public RegPhoneDialogClickListener(RegPhoneFragment regPhoneFragment, List list) {
        this.fragment = regPhoneFragment;
        this.data = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RegPhoneFragment regPhoneFragment = fragment;
        List list = data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regPhoneFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$data");
        // which is the clicked row index: picking row 2 stores list.get(2). The cast throws if the
        // entry is not a RegVerificationData.
        regPhoneFragment.verificationData = (RegVerificationData) list.get(which);
    }

    private final RegPhoneFragment fragment;
    private final List data;
}
