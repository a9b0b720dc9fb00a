/*
 * CalculatorHelper result callback that receives a token string and sends it to the token
 * storage's loadSocialAuth as a GP authorization. On the main thread, AuthSettingsConsumer then
 * copies the returned flags into the presenter and the view, and any failure goes to
 * GoogleTokenErrorConsumer, which shows the try-again message.
 */
package app.calculator.socialauth;

import java.util.Objects;

import app.auth.CalculatorHelper;
import app.calculator.expense.api.SocialAuthManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class GoogleAuthTokenCallback implements CalculatorHelper.ResultCallback {
    public final CalculatorSocialAuthorizationFragment fragment;

    public GoogleAuthTokenCallback(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }

    @Override
    public final void onResult(String token) {
        CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment = this.fragment;
        CalculatorSocialAuthorizationPresenter presenter = calculatorSocialAuthorizationFragment.presenter;
        io.reactivex.Single<SocialAuthResponseEntity> result = presenter.socialAuthManager.tokenStorage.loadSocialAuth(token, SocialAuthManager.SocialNetwork.GP);
        // Only a null check on schedulers; the observing scheduler comes from AndroidSchedulers
        // directly.
        Objects.requireNonNull(presenter.schedulers);
        result.observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthSettingsConsumer(presenter), new GoogleTokenErrorConsumer(presenter));
    }
}
