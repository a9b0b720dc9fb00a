/*
 * Error consumer that ignores the throwable and only shows the try-again message, leaving the
 * screen state as it is. The Facebook, Google and VK link requests use it.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class SettingsErrorToastConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorSettingsPresenter presenter;

    public SettingsErrorToastConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.getViewState().showErrorRes(R.string.error_try_again);
    }
}
