/*
 * RxJava error callback for the fuel-expense presenter: it shows the generic try-again message
 * through the view state, then prints the throwable's stack trace.
 */
package app.selrera.add.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelPresenter;

public final class ErrorConsumer implements Consumer {
    public final CalculatorExpenseAddFuelPresenter presenter;

    @Override
    public final void accept(Object obj) {
        CalculatorExpenseAddFuelPresenter presenter = this.presenter;
        presenter.getViewState().showError(R.string.error_try_again);
        // The cast comes after the message is shown, so a non-Throwable value still shows the
        // error before it throws ClassCastException.
        Throwable error = (Throwable) obj;
        error.printStackTrace();
    }

    public ErrorConsumer(CalculatorExpenseAddFuelPresenter presenter) {
        this.presenter = presenter;
    }
}
