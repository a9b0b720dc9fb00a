/*
 * Calls showProgress on the presenter's view state each time it is invoked and ignores its
 * argument, so any value type may be passed.
 */
package calculator.expense.add.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpensePresenter;

public final class ProgressStartConsumer implements Consumer {
    public final CalculatorExpensePresenter presenter;

    public ProgressStartConsumer(CalculatorExpensePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        presenter.getViewState().showProgress();
    }
}
