/*
 * Success consumer for the Google link request. It casts the result to SocialAuthResponseEntity
 * and hands its settings to the presenter's applySettings. Any other argument type fails the cast.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class SettingsResponseConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorSettingsPresenter presenter;

    public SettingsResponseConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.applySettings(((SocialAuthResponseEntity) obj).getSettings());
    }
}
