/*
 * Runnable that shows the try-again string resource by calling showErrorRes on the fragment
 * directly, so no view-state command is queued.
 */
package app.calculator.socialauth;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;

public final class ShowAuthErrorRunnable implements Runnable {
    public final CalculatorSocialAuthorizationFragment fragment;

    @Override
    public final void run() {
        // Because it skips the view state, the message is lost if the fragment's view is gone when
        // this runs.
        this.fragment.showErrorRes(R.string.error_try_again);
    }

    public ShowAuthErrorRunnable(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }
}
