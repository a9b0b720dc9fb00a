/*
 * Shows the progress indicator of the social-auth screen through the presenter's view state each
 * time it is invoked, ignoring the value it receives.
 */
package app.calculator.socialauth;

import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class AuthStartConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorSocialAuthorizationPresenter presenter;

    public AuthStartConsumer(CalculatorSocialAuthorizationPresenter authorizationPresenter) {
        this.presenter = authorizationPresenter;
    }

    @Override
    public final void accept(Object object) {
        ((CalculatorSocialAuthView) this.presenter.getViewState()).showProgress();
    }
}
