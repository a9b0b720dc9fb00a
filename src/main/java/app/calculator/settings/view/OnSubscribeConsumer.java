/*
 * Runs when an Rx subscription starts and shows the progress indicator through the presenter's
 * view state. The Disposable it receives is not stored.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class OnSubscribeConsumer implements Consumer<io.reactivex.disposables.Disposable> {
    public final CalculatorSettingsPresenter presenter;

    public OnSubscribeConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        presenter.getViewState().showProgress();
    }
}
