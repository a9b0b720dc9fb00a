/*
 * Reports any failed expense request to the view as the generic try-again message resource.
 */
package app.calculator.expense;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorExpensesPresenter presenter;

    public ErrorConsumer(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        CalculatorExpensesPresenter this_ = this.presenter;
        // The kind and message of the throwable do not change what is shown; every error ends in
        // error_try_again.
        Throwable throwable = (Throwable) o;
        ((app.calculator.expense.ExpensesView) this_.getViewState()).showErrorRes(R.string.error_try_again);
    }
}
