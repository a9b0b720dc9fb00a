/*
 * Click listener for a TextInput. When the input validates, it hides the keyboard, stores the
 * cleaned text as the fragment's verificationCode and starts checkVerification.
 */
package app.cabinet.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneInputClickListener implements View.OnClickListener {
    public final RegPhoneFragment fragment;

    public RegPhoneInputClickListener(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RegPhoneFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        // The listener must be attached to a TextInput, since any other view throws
        // ClassCastException. When validation fails, nothing else happens.
        TextInput textInput = (TextInput) v;
        if (textInput.validate()) {
            StringUtils.hideKeyboard(this$0.progressHost, textInput);
            this$0.verificationCode = textInput.getCleanText();
            this$0.checkVerification();
        }
    }
}
