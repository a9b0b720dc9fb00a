/*
 * Hides the view's progress indicator when it runs, without calling the presenter's own
 * hideLoading.
 */
package app.calculator.expense;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class HideLoadingAction implements Action {

    public final CalculatorExpensesPresenter presenter;

    public HideLoadingAction(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewState().hideProgress();
    }
}
