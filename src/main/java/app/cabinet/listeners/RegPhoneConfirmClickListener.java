/*
 * Click handler for the phone step's confirm button. It starts verification, or, when no
 * verification data is set, shows a short toast asking for a confirmation variant to be chosen.
 */
package app.cabinet.listeners;

import android.view.View;
import android.widget.Toast;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneConfirmClickListener implements View.OnClickListener {
    public final RegPhoneFragment fragment;

    public RegPhoneConfirmClickListener(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        // A confirmation variant has to be chosen before confirming
        if (fragment.verificationData == null) {
            // Duration 0 is Toast.LENGTH_SHORT; the click then ends without starting verification.
            Toast.makeText(fragment.progressHost, R.string.popup_title_choose_confirm_variant, 0).show();
        } else {
            fragment.startVerification();
        }
    }
}
