/*
 * Shows the progress indicator through the presenter's view state whatever value it receives. It
 * behaves the same as PresenterStartConsumer.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class ShowProgressConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorSettingsPresenter presenter;

    public ShowProgressConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.getViewState().showProgress();
    }
}
