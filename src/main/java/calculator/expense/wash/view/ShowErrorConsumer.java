/*
 * Handles a failed wash presenter operation: whatever the Throwable, the view shows the same
 * try-again error string, and the stack trace is printed.
 */
package calculator.expense.wash.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashPresenter;

public final class ShowErrorConsumer implements Consumer
{
    public final CalculatorExpenseAddWashPresenter presenter;

    public ShowErrorConsumer(final CalculatorExpenseAddWashPresenter calculatorExpenseAddWashPresenter) {
        this.presenter = calculatorExpenseAddWashPresenter;
    }

    @Override
    public final void accept(final Object o) {
        // A non-Throwable argument would fail this cast with ClassCastException.
        Throwable error = (Throwable) o;
        this.presenter.getViewState().showErrorRes(R.string.error_try_again);
        error.printStackTrace();
    }
}
