/*
 * Success handler for unbinding the Google account when Google services are missing. It calls
 * CalculatorHelper.signOutGoogle with the activity, then passes the settings carried in the
 * response to the presenter.
 */
package app.calculator.settings.view;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

import app.auth.CalculatorHelper;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class SocialAuthSuccessConsumer implements Consumer<SocialAuthResponseEntity> {
    public final CalculatorSettingsPresenter presenter;
    public final FragmentActivity activity;

    public SocialAuthSuccessConsumer(CalculatorSettingsPresenter presenter,
                                 FragmentActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void accept(SocialAuthResponseEntity item) {
        // The sign-out runs first, so applySettings is only called after signOutGoogle returns.
        // The activity reference is held until this consumer runs.
        CalculatorHelper.signOutGoogle(activity);
        presenter.applySettings(item.getSettings());
    }
}
