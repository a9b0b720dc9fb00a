/*
 * Consumer that shows the progress indicator through the presenter's view state and ignores its
 * argument. This lets it serve as a subscribe hook for any request type.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

// inline lambda
public final class PresenterStartConsumer implements io.reactivex.functions.Consumer<Object> {

    public final CalculatorSettingsPresenter presenter;

    public PresenterStartConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.getViewState().showProgress();
    }
}
