/*
 * Receives the identifier from the Google sign-in helper and links it. The presenter's
 * repositories load the social auth for the GP network. On the main thread the response's settings
 * are then applied, or the try-again error is shown if the request fails.
 */
package app.calculator.settings.view;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.auth.CalculatorHelper;
import app.calculator.expense.api.SocialAuthManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class GoogleLoginCallback implements CalculatorHelper.ResultCallback {

    public final CalculatorSettingsFragment fragment;

    public GoogleLoginCallback(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String id) {
        CalculatorSettingsPresenter presenter = fragment.presenter;
        io.reactivex.Single<SocialAuthResponseEntity> request = presenter.repositories.loadSocialAuth(id, SocialAuthManager.SocialNetwork.GP);
        // The returned Disposable is not stored, so this request cannot be cancelled from here.
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsResponseConsumer(presenter), new SettingsErrorToastConsumer(presenter));
    }
    
}
