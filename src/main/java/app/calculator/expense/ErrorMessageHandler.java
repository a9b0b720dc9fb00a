/*
 * Shows the generic try-again error on the presenter's view whenever it is called.
 */
package app.calculator.expense;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ErrorMessageHandler implements Consumer {

    public final CalculatorExpensesPresenter presenter;

    public ErrorMessageHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is never read or cast, so this works for any value, including a Throwable.
        presenter.getViewState().showErrorRes(R.string.error_try_again);
    }
}
