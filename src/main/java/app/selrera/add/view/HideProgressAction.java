/*
 * RxJava Action that tells the fuel-expense presenter's view state to hide the progress indicator
 * when the stream it is attached to runs it.
 */
package app.selrera.add.view;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelPresenter;

public final class HideProgressAction implements Action {
    public final CalculatorExpenseAddFuelPresenter presenter;

    @Override
    public final void run() {
        CalculatorExpenseAddFuelPresenter presenter = this.presenter;
        presenter.getViewState().hideProgress();
    }

    public HideProgressAction(CalculatorExpenseAddFuelPresenter presenter) {
        this.presenter = presenter;
    }
}
