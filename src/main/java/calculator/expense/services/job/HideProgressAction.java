/*
 * An RxJava Action that hides the presenter view's progress indicator each time it runs; it takes
 * no input from the stream.
 */
package calculator.expense.services.job;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobPresenter;

public final class HideProgressAction implements Action {
    public final CalculatorExpenseAddServicesJobPresenter presenter;

    public HideProgressAction(CalculatorExpenseAddServicesJobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewState().hideProgress();
    }
}
