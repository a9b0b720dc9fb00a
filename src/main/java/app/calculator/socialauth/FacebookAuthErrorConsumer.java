/*
 * Error consumer for the FB unbind stream: whatever it receives, it asks the social-auth view
 * state to show the generic try-again string.
 */
package app.calculator.socialauth;

import io.reactivex.functions.Consumer;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class FacebookAuthErrorConsumer implements Consumer {
    public final CalculatorSocialAuthorizationPresenter presenter;

    /**
     * The error is never inspected, so network failures and server errors all produce the same
     * message, which is routed through the view state.
     */
    @Override
    public final void accept(Object obj) {
        CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter = this.presenter;
        ((CalculatorSocialAuthView) calculatorSocialAuthorizationPresenter.getViewState()).showErrorRes(R.string.error_try_again);
    }

    public FacebookAuthErrorConsumer(CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter) {
        this.presenter = calculatorSocialAuthorizationPresenter;
    }
}
