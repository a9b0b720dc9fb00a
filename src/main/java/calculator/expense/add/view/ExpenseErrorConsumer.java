/*
 * RxJava error callback for the expense presenter: it ignores the throwable, hides the progress
 * indicator first and then shows a generic retry message through the presenter's view state.
 */
package calculator.expense.add.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpensePresenter;

public final class ExpenseErrorConsumer implements Consumer {
    public final CalculatorExpensePresenter presenter;

    public ExpenseErrorConsumer(CalculatorExpensePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        presenter.getViewState().hideProgress();
        presenter.getViewState().showError(R.string.error_try_again);
    }
}
