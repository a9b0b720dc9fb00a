/*
 * A Consumer that, given a Throwable, shows R.string.error_try_again through the inspection
 * presenter's view state and then prints the stack trace.
 */
package app.calculator.expense.inspection.listeners;

import moxy.MvpPresenter;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class ErrorConsumer implements Consumer {
    public final CalculatorExpenseAddInspectionPresenter presenter;

    public ErrorConsumer(CalculatorExpenseAddInspectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        MvpPresenter mvpPresenter = this.presenter;
        // Casting to Throwable means it must receive only errors. Any other value throws
        // ClassCastException before anything is shown.
        Throwable error = (Throwable) obj;
        ((ExpenseAddInsuranceView) mvpPresenter.getViewState()).showErrorRes(R.string.error_try_again);
        error.printStackTrace();
    }
}
