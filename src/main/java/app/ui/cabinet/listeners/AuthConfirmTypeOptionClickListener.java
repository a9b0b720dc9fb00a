/*
 * Click listener bound to one two-factor option; a click only records that option as the
 * activity's current choice, which AuthConfirmTypeSuccessCallback later forwards as EXTRA_OPTION
 * to the code screen.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.TwoFaOption;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmTypeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfirmTypeOptionClickListener implements View.OnClickListener {
    public final AuthConfirmTypeActivity activity;
    public final TwoFaOption twoFaOption;

    public AuthConfirmTypeOptionClickListener(final AuthConfirmTypeActivity activity, final TwoFaOption twoFaOption) {
        this.activity = activity;
        this.twoFaOption = twoFaOption;
    }

    @Override
    public final void onClick(final View view) {
        final AuthConfirmTypeActivity activity = this.activity;
        final TwoFaOption twoFaOption = this.twoFaOption;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(twoFaOption, "$twoFaOption");

        // No request is sent here; the new option simply replaces any earlier selection.
        activity.twoFaOption = twoFaOption;
    }
}
