/*
 * RxJava error handler for a card request: it ignores the Throwable and asks the presenter's view
 * state to show the generic try-again error, which waits in the queue if no view is attached.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class CardsErrorConsumer implements Consumer<Throwable> {
    public final CalculatorSettingsPresenter presenter;

    public CardsErrorConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        presenter.getViewState().showError(R.string.error_try_again);
    }
}
