/*
 * Success consumer for unlinking a social account. The response is cast to
 * SocialAuthResponseEntity, and its settings go to the presenter's applySettings, the same path
 * the Google link result takes.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class SocialSettingsConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorSettingsPresenter presenter;

    public SocialSettingsConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.applySettings(((SocialAuthResponseEntity) obj).getSettings());
    }
}
