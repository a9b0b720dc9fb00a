/*
 * Click handler for the FB row of the social-auth screen, branching on the presenter's
 * fbAuthorized flag. When the flag is true, it unbinds FB through the token storage, runs
 * FacebookLogoutConsumer on success, and passes the response to the presenter's
 * onSocialAuthResponse on the main thread, with failures going to FacebookAuthErrorConsumer. When
 * the flag is false, it programmatically clicks the fragment's facebookLoginButton.
 */
package app.calculator.socialauth;

import android.view.View;

import java.util.Objects;

import app.calculator.expense.api.FacebookLogoutConsumer;
import app.calculator.expense.api.SocialAuthManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class FacebookAuthClickListener implements View.OnClickListener {
    public final CalculatorSocialAuthorizationFragment fragment;

    @Override
    public final void onClick(View v) {
        CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment = this.fragment;
        CalculatorSocialAuthorizationPresenter calculatorSocialAuthorizationPresenter = calculatorSocialAuthorizationFragment.presenter;
        // The View parameter is replaced by the binding's login button, so the view that was
        // actually clicked is never used.
        v = calculatorSocialAuthorizationFragment.binding.facebookLoginButton;

        // The presenter field, not the button's look, decides between unbind and sign-in;
        // AuthSettingsConsumer keeps it current.
        if (calculatorSocialAuthorizationPresenter.fbAuthorized) {
            SocialAuthManager socialAuthManager = calculatorSocialAuthorizationPresenter.socialAuthManager;
            FacebookLogoutConsumer connection = FacebookLogoutConsumer.INSTANCE;
            // doOnSuccess runs the logout step only when the unbind succeeds, and before the
            // response reaches the subscriber.
            io.reactivex.Single result = socialAuthManager.tokenStorage.unbind(SocialAuthManager.SocialNetwork.FB).doOnSuccess(connection);
            // This is only a null check on schedulers; the observing scheduler below is taken
            // straight from AndroidSchedulers.
            Objects.requireNonNull(calculatorSocialAuthorizationPresenter.schedulers);
            // Delivery happens on the main thread because onSocialAuthResponse works with the
            // presenter's view state.
            result.observeOn(AndroidSchedulers.mainThread()).subscribe((socialAuthResponseEntity) -> {
                calculatorSocialAuthorizationPresenter.onSocialAuthResponse((SocialAuthResponseEntity) socialAuthResponseEntity);
            }, new FacebookAuthErrorConsumer(calculatorSocialAuthorizationPresenter));
        } else {
            Objects.requireNonNull(calculatorSocialAuthorizationPresenter.socialAuthManager);
            // performClick runs whatever click listener the login button carries, so the sign-in
            // flow is defined there.
            v.performClick();
        }
    }

    public FacebookAuthClickListener(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }
}
