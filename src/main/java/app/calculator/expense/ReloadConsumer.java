/*
 * Refreshes the expenses presenter whenever a Boolean arrives, whichever value it holds.
 */
package app.calculator.expense;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ReloadConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorExpensesPresenter presenter;

    public ReloadConsumer(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        CalculatorExpensesPresenter this_ = this.presenter;
        // A value that is not a Boolean fails this cast with ClassCastException before refresh
        // runs.
        Boolean b = (Boolean) o;
        this_.refresh();
    }
}
