/*
 * RxJava error consumer that, for any value it receives, asks the social-auth view state to show
 * the generic try-again string.
 */
package app.calculator.socialauth;

import io.reactivex.functions.Consumer;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class ShowAuthErrorConsumer implements Consumer {
    public final CalculatorSocialAuthorizationPresenter presenter;

    /**
     * The argument is ignored, so the message is the same whatever the failure; going through
     * getViewState lets the view state deliver it to an attached view.
     */
    @Override
    public final void accept(Object obj) {
        CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter = this.presenter;
        ((CalculatorSocialAuthView) calculatorSocialAuthorizationPresenter.getViewState()).showErrorRes(R.string.error_try_again);
    }

    public ShowAuthErrorConsumer(CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter) {
        this.presenter = calculatorSocialAuthorizationPresenter;
    }
}
