/*
 * RxJava consumer that ignores the value it receives and calls the edit presenter's view state
 * applyChanges with the presenter's current volume and average.
 */
package app.calculator.editautoinfo.view;

import io.reactivex.functions.Consumer;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo.CalculatorEditAutoInfoPresenter;

public final class ApplyAutoInfoConsumer implements Consumer {
    public final CalculatorEditAutoInfoPresenter presenter;

    public ApplyAutoInfoConsumer(CalculatorEditAutoInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Both fields are read when accept runs, not when the consumer is built, so the view gets
        // whatever values they hold at that moment.
        CalculatorEditAutoInfoPresenter presenter = this.presenter;
        presenter.getViewState().applyChanges(presenter.volume, presenter.average);
    }
}
