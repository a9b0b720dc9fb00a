/*
 * Ignores whatever value it receives and shows the try-again error string through the presenter's
 * view state, the same as ShowAuthErrorConsumer2; the view state delivers the error once, possibly
 * after a view attaches.
 */
package app.calculator.socialauth;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class ShowAuthRetryConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorSocialAuthorizationPresenter presenter;

    public ShowAuthRetryConsumer(CalculatorSocialAuthorizationPresenter authorizationPresenter) {
        this.presenter = authorizationPresenter;
    }

    @Override
    public final void accept(Object object) {
        ((CalculatorSocialAuthView) this.presenter.getViewState()).showError(R.string.error_try_again);
    }
}
