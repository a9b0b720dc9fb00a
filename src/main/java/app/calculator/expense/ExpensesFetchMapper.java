/*
 * Turns a response into the Single that supplies the expense list, using the response's error code
 * to choose between a repository load and an immediate empty result.
 */
package app.calculator.expense;

import io.reactivex.functions.Function;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseListEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ExpensesFetchMapper implements Function {

    public final CalculatorExpensesPresenter presenter;

    public ExpensesFetchMapper(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        BaseResponseEntity entity = (BaseResponseEntity) obj;
        io.reactivex.Single expenses;
        if (entity.getErrorCode() != 218) {
            // presenter.lastId is read when apply runs, so the request uses the presenter's paging
            // state at that moment.
            expenses = presenter.expenseRepository.loadExpenses(presenter.lastId, null, null, null);
        } else {
            // Error 218: skip loading and continue with an empty list
            CalculatorExpenseListEntity emptyList = new CalculatorExpenseListEntity();
            // SingleJust emits the empty entity at once, so later handlers run exactly as they
            // would for an empty page.
            expenses = new io.reactivex.internal.operators.single.SingleJust<>(emptyList);
        }
        return expenses;
    }
}
