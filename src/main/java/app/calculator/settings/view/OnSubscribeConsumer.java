package app.calculator.settings.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsPresenter;

/**
 * Its only effect is to show progress on the presenter; the received argument is never read.
 */
public final class OnSubscribeConsumer implements Consumer<i.a.r.b> {
    public final CalculatorSettingsPresenter presenter;

    public OnSubscribeConsumer(CalculatorSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(i.a.r.b disposable) {
        presenter.showProgress();
    }
}
