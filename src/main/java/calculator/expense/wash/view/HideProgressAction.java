/*
 * An RxJava Action that hides the progress indicator through the wash presenter's view state when
 * run; it takes no input, so it can be used wherever a no-argument Action is accepted.
 */
package calculator.expense.wash.view;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashPresenter;

public final class HideProgressAction implements Action
{
    public final CalculatorExpenseAddWashPresenter presenter;

    public HideProgressAction(final CalculatorExpenseAddWashPresenter calculatorExpenseAddWashPresenter) {
        this.presenter = calculatorExpenseAddWashPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getViewState().hideProgress();
    }
}
