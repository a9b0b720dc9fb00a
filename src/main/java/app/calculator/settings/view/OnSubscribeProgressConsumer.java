package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

/**
 * Holds only the presenter; any argument passed in simply triggers the presenter's progress
 * indicator.
 */
public final class OnSubscribeProgressConsumer implements Consumer<i.a.r.b> {
    public final CalculatorSettingsPresenter presenter;

    public OnSubscribeProgressConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(i.a.r.b disposable) {
        presenter.showProgress();
    }
}
