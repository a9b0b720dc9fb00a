/*
 * Handles a click on the Google account link in settings. When presenter.gpAuthorized is set, the
 * click unbinds the GP network through the token storage and handles the result on the main
 * thread. Otherwise it starts a Google sign-in. In both branches
 * AppConfig.isGoogleServicesAvailable decides which way the work is done.
 */
package app.calculator.settings.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.config.AppConfig;
import app.auth.CalculatorHelper;
import app.calculator.expense.api.SocialAuthManager;
import app.calculator.expense.api.AuthResponseConsumer;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class SocialAuthClickListener implements View.OnClickListener {
    public final CalculatorSettingsFragment fragment;

    public SocialAuthClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final CalculatorSettingsPresenter presenter = fragment.presenter;
        final FragmentActivity activity = fragment.getActivity();
        SocialAuthManager.SocialNetwork socialNetwork = SocialAuthManager.SocialNetwork.GP;

        if (presenter.gpAuthorized) {
            // With Google services present, AuthResponseConsumer runs on success before the result
            // is passed on. SettingsResponseConsumer then handles the response, and any error
            // shows the generic message through CardsErrorConsumer.
            if (AppConfig.isGoogleServicesAvailable()) {
                SocialAuthManager socialAuthManager = presenter.socialAuth;
                io.reactivex.Single<SocialAuthResponseEntity> request = socialAuthManager.tokenStorage.unbind(socialNetwork)
                        .doOnSuccess(new AuthResponseConsumer(socialAuthManager));
                // observeOn moves only the downstream consumers to the main thread. The
                // doOnSuccess step still runs on whatever thread the unbind emits on.
                request.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SettingsResponseConsumer(presenter), new CardsErrorConsumer(presenter));
            } else {
                // Without Google services there is no doOnSuccess step. SocialAuthSuccessConsumer
                // signs out and applies the returned settings, and errors go to
                // LoadPresenterErrorConsumer.
                io.reactivex.Single<SocialAuthResponseEntity> request = presenter.socialAuth.tokenStorage.unbind(socialNetwork);
                request.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SocialAuthSuccessConsumer(presenter, activity), new LoadPresenterErrorConsumer(presenter));
            }
        } else {
            // Not yet authorized: sign-in goes through the presenter's SocialAuthManager when
            // services are present, and through CalculatorHelper otherwise.
            if (AppConfig.isGoogleServicesAvailable()) {
                presenter.socialAuth.signInGoogle(activity);
            } else {
                CalculatorHelper.startGoogleSignIn(activity);
            }
        }
    }
}
