/*
 * Positive-button handler of the skip-authorization warning dialog: whatever dialog or button
 * fired, it tells the main calculator presenter to run checkAuthAndNavigate.
 */
package app.calculator.socialauth;

import android.content.DialogInterface;

import ru.brarotra.rosneft.calculator.presentation.calculator.main.CalculatorMainFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;

public final class ContinueWithoutAuthListener implements DialogInterface.OnClickListener {
    public final CalculatorSocialAuthorizationFragment fragment;

    /**
     * The fragment's helper is cast to CalculatorMainFragment, so a helper of any other type
     * throws ClassCastException.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((CalculatorMainFragment) this.fragment.helper).presenter.checkAuthAndNavigate();
    }

    public ContinueWithoutAuthListener(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }
}
