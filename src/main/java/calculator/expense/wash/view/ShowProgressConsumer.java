/*
 * Shows the progress indicator through the wash presenter's view state each time it is called; the
 * received value is ignored, so any item type can be passed.
 */
package calculator.expense.wash.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashPresenter;

public final class ShowProgressConsumer implements Consumer
{
    public final CalculatorExpenseAddWashPresenter presenter;
    
    public ShowProgressConsumer(final CalculatorExpenseAddWashPresenter calculatorExpenseAddWashPresenter) {
        this.presenter = calculatorExpenseAddWashPresenter;
    }
    
    @Override
    public final void accept(final Object o) {
        this.presenter.getViewState().showProgress();
    }
}
