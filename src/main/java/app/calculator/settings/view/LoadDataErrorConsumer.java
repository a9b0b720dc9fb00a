/*
 * Error handler for a data load: whatever the Throwable is, it shows the generic try-again error
 * through the presenter's view state.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class LoadDataErrorConsumer implements Consumer<Throwable> {
    public final CalculatorSettingsPresenter presenter;

    public LoadDataErrorConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        presenter.getViewState().showError(R.string.error_try_again);
    }
}
