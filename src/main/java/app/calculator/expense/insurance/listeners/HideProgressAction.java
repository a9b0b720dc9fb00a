/*
 * An RxJava Action that holds a presenter; running it hides the progress indicator through the
 * presenter's view state, undoing what ShowProgressConsumer shows.
 */
package app.calculator.expense.insurance.listeners;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class HideProgressAction implements Action {
    public final CalculatorExpenseAddInsurancePresenter presenter;

    public HideProgressAction(CalculatorExpenseAddInsurancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewState().hideProgress();
    }
}
