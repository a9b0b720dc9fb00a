/*
 * Success callback that takes a loaded CalculatorExpenseEntity, hides the progress indicator,
 * stores its expense on the presenter and then passes that expense to presenter.openByType.
 */
package calculator.expense.add.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpensePresenter;

public final class ExpenseLoadConsumer implements Consumer {
    public final CalculatorExpensePresenter presenter;

    public ExpenseLoadConsumer(CalculatorExpensePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // Any value that is not a CalculatorExpenseEntity throws ClassCastException here.
        CalculatorExpenseEntity expenseEntity = (CalculatorExpenseEntity) o;
        presenter.getViewState().hideProgress();
        presenter.expense = expenseEntity.getExpense();
        presenter.openByType(presenter.expense);
    }
}
