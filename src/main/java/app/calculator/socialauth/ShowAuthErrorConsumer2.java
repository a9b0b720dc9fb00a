/*
 * RxJava consumer that ignores the value it receives and asks the social-auth view state to show
 * the generic try-again error, which is queued as a one-shot command when no view is attached.
 */
package app.calculator.socialauth;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class ShowAuthErrorConsumer2 implements io.reactivex.functions.Consumer {
    public final CalculatorSocialAuthorizationPresenter presenter;

    public ShowAuthErrorConsumer2(CalculatorSocialAuthorizationPresenter authorizationPresenter) {
        this.presenter = authorizationPresenter;
    }

    @Override
    public final void accept(Object object) {
        ((CalculatorSocialAuthView) this.presenter.getViewState()).showError(R.string.error_try_again);
    }
}
