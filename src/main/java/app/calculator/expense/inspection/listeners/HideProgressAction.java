/*
 * An RxJava Action that tells the inspection presenter's view state to hide its progress
 * indicator.
 */
package app.calculator.expense.inspection.listeners;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class HideProgressAction implements Action {
    public final CalculatorExpenseAddInspectionPresenter presenter;

    public HideProgressAction(CalculatorExpenseAddInspectionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Takes no value, so it fits any Action slot, such as completion or finally callbacks.
     */
    @Override
    public final void run() {
        presenter.getViewState().hideProgress();
    }
}
