/*
 * On-subscribe hook that shows progress through the presenter's view state as soon as a request
 * begins; the Disposable passed in is ignored.
 */
package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

public final class OnSubscribeLoadingConsumer implements Consumer<io.reactivex.disposables.Disposable> {
    public final CalculatorSettingsPresenter presenter;

    public OnSubscribeLoadingConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(io.reactivex.disposables.Disposable disposable) {
        presenter.getViewState().showProgress();
    }
}
