/*
 * Error handler for saving settings: it ignores the Throwable and always asks the view state to
 * show the generic try-again error.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class SaveSettingsErrorConsumer implements Consumer<Throwable> {
    public final CalculatorSettingsPresenter presenter;

    public SaveSettingsErrorConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        presenter.getViewState().showError(R.string.error_try_again);
    }
}
