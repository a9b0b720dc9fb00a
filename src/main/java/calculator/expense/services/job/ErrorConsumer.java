/*
 * Handles a failure from an RxJava stream by showing a generic try-again error on the presenter's
 * view and printing the stack trace.
 */
package calculator.expense.services.job;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobPresenter;

public final class ErrorConsumer implements Consumer {
    public final CalculatorExpenseAddServicesJobPresenter presenter;

    public ErrorConsumer(CalculatorExpenseAddServicesJobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer receives Object, so this cast relies on the stream passing a Throwable.
        Throwable throwable = (Throwable) obj;
        presenter.getViewState().showErrorRes(R.string.error_try_again);
        throwable.printStackTrace();
    }
}
