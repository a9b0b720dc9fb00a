/*
 * RxJava Consumer that ignores the value it receives and tells the fuel-expense presenter's view
 * state to show progress.
 */
package app.selrera.add.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelPresenter;

public final class ShowProgressConsumer implements Consumer {
    public final CalculatorExpenseAddFuelPresenter presenter;

    @Override
    public final void accept(Object obj) {
        CalculatorExpenseAddFuelPresenter presenter = this.presenter;
        presenter.getViewState().showProgress();
    }

    public ShowProgressConsumer(CalculatorExpenseAddFuelPresenter presenter) {
        this.presenter = presenter;
    }
}
