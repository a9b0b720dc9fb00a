/*
 * RxJava Action that hides progress on the social-auth presenter's view state; it takes no
 * argument, so it fits completion or termination hooks.
 */
package app.calculator.socialauth;

import io.reactivex.functions.Action;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class HideProgressRunnable implements Action {
    public final CalculatorSocialAuthorizationPresenter presenter;

    @Override
    public final void run() {
        // Routed through the view state, so a view attached later still receives the hide.
        this.presenter.getViewState().hideProgress();
    }

    public HideProgressRunnable(CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter) {
        this.presenter = calculatorSocialAuthorizationPresenter;
    }
}
