/*
 * Handles a failure for the presenter by showing the generic try-again error through its view
 * state and then printing the stack trace; because the error is shown first, a non-Throwable
 * argument still shows it before the cast throws.
 */
package app.calculator.expense.insurance.listeners;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class ShowErrorConsumer implements Consumer {
    public final CalculatorExpenseAddInsurancePresenter presenter;

    public ShowErrorConsumer(CalculatorExpenseAddInsurancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        presenter.getViewState().showError(R.string.error_try_again);
        ((Throwable) throwable).printStackTrace();
    }
}
