/*
 * Handles the Facebook row on the settings screen as a toggle. When the presenter says the account
 * is linked, a click unbinds it through the token storage and runs the Facebook logout consumer on
 * success. On the main thread it then applies the returned settings, or shows the try-again error
 * if the request fails. Otherwise the click is forwarded to the fragment's Facebook login button,
 * which starts that login.
 */
package app.calculator.settings.view;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.calculator.expense.api.FacebookLogoutConsumer;
import app.calculator.expense.api.SocialAuthManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class FbLoginClickListener implements View.OnClickListener {

    public final CalculatorSettingsFragment fragment;

    public FbLoginClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View arg0) {
        CalculatorSettingsPresenter presenter = fragment.presenter;
        View loginButton = fragment.binding.facebookLoginButton;
        // A linked account is unlinked, otherwise the login button is clicked
        if (presenter.fbAuthorized) {
            io.reactivex.Single<SocialAuthResponseEntity> request = presenter.socialAuth.tokenStorage.unbind(SocialAuthManager.SocialNetwork.FB).doOnSuccess(FacebookLogoutConsumer.INSTANCE);
            // Results are observed on the main thread because both consumers update the view.
            request.observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialSettingsConsumer(presenter), new SettingsErrorToastConsumer(presenter));
        } else {
            loginButton.performClick();
        }
    }

}
