/*
 * Hides the progress indicator through the presenter's view state. As a no-argument RxJava Action
 * it fits terminal hooks such as doFinally.
 */
package app.expense.goods.mvp;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsPresenter;

public final class HideProgressAction implements Action {
    public final CalculatorExpenseAddGoodsPresenter presenter;

    public HideProgressAction(CalculatorExpenseAddGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getViewState().hideProgress();
    }
}
