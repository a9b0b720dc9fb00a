/*
 * Called at subscription time to show the progress indicator through the presenter's view state.
 * It neither keeps nor disposes the Disposable.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class OnSubscribeProgressConsumer implements Consumer<io.reactivex.disposables.Disposable> {
    public final CalculatorSettingsPresenter presenter;

    public OnSubscribeProgressConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        presenter.getViewState().showProgress();
    }
}
