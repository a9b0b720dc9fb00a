/*
 * RxJava consumer for the edit presenter's error path: whatever it receives, it asks the view
 * state to show the generic try-again string resource.
 */
package app.calculator.editautoinfo.view;

import io.reactivex.functions.Consumer;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo.CalculatorEditAutoInfoPresenter;

public final class ShowErrorConsumer implements Consumer {
    public final CalculatorEditAutoInfoPresenter presenter;

    /**
     * The received object is never read, so every failure produces the same message, which the
     * view state delivers once.
     */
    @Override
    public final void accept(Object obj) {
        Object obj2 = this.presenter;
        ((CalculatorEditAutoInfoView) ((CalculatorEditAutoInfoPresenter) obj2).getViewState()).showErrorRes(R.string.error_try_again);
    }

    public ShowErrorConsumer(CalculatorEditAutoInfoPresenter calculatorEditAutoInfoPresenter) {
        this.presenter = calculatorEditAutoInfoPresenter;
    }
}
