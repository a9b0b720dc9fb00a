/*
 * Re-shows the phone-registration dialog that the fragment stored earlier, for use as a dialog
 * button handler.
 */
package app.cabinet.listeners;

import android.content.DialogInterface;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneDialogDismissListener implements DialogInterface.OnClickListener {
    public RegPhoneDialogDismissListener(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RegPhoneFragment regPhoneFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regPhoneFragment, "this$0");
        // Throws if no dialog has been stored on the fragment yet.
        kotlin.jvm.internal.Intrinsics.checkNotNull(regPhoneFragment.dialog);
        regPhoneFragment.dialog.show();
    }

    private final RegPhoneFragment fragment;
}
