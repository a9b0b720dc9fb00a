/*
 * Click handler for the GP row, which picks one of four paths from two tests: the presenter's
 * gpAuthorized flag and AppConfig's Google services check. If GP is authorized and services are
 * available, it unbinds GP, runs AuthResponseConsumer on success, and passes the response to the
 * presenter on the main thread. If GP is authorized but services are missing, it only unbinds and
 * hands the result to SocialAuthSuccessConsumer along with the activity. If GP is not authorized,
 * it signs in through SocialAuthManager.signInGoogle, or through
 * CalculatorHelper.startGoogleSignIn when services are missing.
 */
package app.calculator.socialauth;

import android.view.View;

import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import app.auth.CalculatorHelper;
import app.calculator.expense.api.AuthResponseConsumer;
import app.calculator.expense.api.SocialAuthManager;
import app.config.AppConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth.CalculatorSocialAuthorizationPresenter;

public final class GoogleAuthClickListener implements View.OnClickListener {
    public final CalculatorSocialAuthorizationFragment fragment;

    @Override
    public final void onClick(View view) {
        CalculatorSocialAuthorizationFragment fragment = this.fragment;
        CalculatorSocialAuthorizationPresenter presenter = fragment.presenter;

        // getActivity returns null while the fragment is detached; that value is passed on as is
        // to the sign-in calls and to SocialAuthSuccessConsumer.
        FragmentActivity activity = fragment.getActivity();
        // Fails fast with NullPointerException if the fragment has no presenter.
        Objects.requireNonNull(presenter);
        SocialAuthManager.SocialNetwork gp = SocialAuthManager.SocialNetwork.GP;
        String message = "GoogleSignIn onAuthGPClicked() start activity = " + activity;

        if (presenter.gpAuthorized) {
            // Availability is checked again in each branch, so it reflects the device state at
            // click time.
            boolean apiIsOn = AppConfig.isGoogleServicesAvailable();

            if (apiIsOn) {
                SocialAuthManager socialAuthManager = presenter.socialAuthManager;
                // Unlike the shared singleton success steps used for FB and OK, this one is a new
                // AuthResponseConsumer bound to this socialAuthManager.
                AuthResponseConsumer authConsumer = new AuthResponseConsumer(socialAuthManager);
                io.reactivex.Single result = socialAuthManager.tokenStorage.unbind(gp).doOnSuccess(authConsumer);

                Objects.requireNonNull(presenter.schedulers);
                result.observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    presenter.onSocialAuthResponse((SocialAuthResponseEntity) response);
                }, new GoogleAuthErrorConsumer(presenter));
            } else {
                SocialAuthManager manager = presenter.socialAuthManager;
                // This path has no doOnSuccess step; the response goes straight to
                // SocialAuthSuccessConsumer, and errors go to ShowAuthErrorConsumer2.
                io.reactivex.Single<SocialAuthResponseEntity> result = manager.tokenStorage.unbind(gp);

                Objects.requireNonNull(presenter.schedulers);
                result.observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialAuthSuccessConsumer(presenter, activity), new ShowAuthErrorConsumer2(presenter));
            }
        } else {
            boolean apiIsOn = AppConfig.isGoogleServicesAvailable();

            // Sign-in has no stream here, so any result comes back through whatever the sign-in
            // call reports later, such as GoogleAuthTokenCallback.
            if (apiIsOn) {
                presenter.socialAuthManager.signInGoogle(activity);
            } else {
                CalculatorHelper.startGoogleSignIn(activity);
            }
        }
    }

    public GoogleAuthClickListener(CalculatorSocialAuthorizationFragment calculatorSocialAuthorizationFragment) {
        this.fragment = calculatorSocialAuthorizationFragment;
    }
}
