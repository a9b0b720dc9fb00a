/*
 * Applies a successful delete to the presenter's local data and redraws the list. It asks the
 * presenter to reload by filter and then removes the deleted expense from expensesByDate. It also
 * removes one entry whose parentId equals the deleted id, drops any date left empty, and pushes
 * the rebuilt items to the view.
 */
package app.calculator.expense;

import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class DeleteExpenseSuccessConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorExpensesPresenter presenter;
    public final ExpenseEntity expense;

    public DeleteExpenseSuccessConsumer(CalculatorExpensesPresenter presenter, ExpenseEntity expense) {
        this.presenter = presenter;
        this.expense = expense;
    }

    @Override
    public final void accept(Object o) {
        CalculatorExpensesPresenter this_ = this.presenter;
        ExpenseEntity expense = this.expense;
        // A value that is not a BaseResponseEntity fails this cast with ClassCastException before
        // any data changes.
        BaseResponseEntity response = (BaseResponseEntity) o;
        this_.loadByFilter();

        // Removes the deleted entry from the first date list that holds it
        removeSelf:
        for (Long date : this_.expensesByDate.keySet()) {
            java.util.Collection<ExpenseEntity> dateList = this_.expensesByDate.get(date);
            // The loop walks a copy of the date's collection, so removing from the live collection
            // does not shift the indices being read.
            List<ExpenseEntity> expenses = new ArrayList<>(dateList);

            for (int i = 0; i < expenses.size(); i++) {
                ExpenseEntity expense1 = expenses.get(i);
                // Ids are compared with equals because == on Long objects compares references and
                // can miss equal values outside the small boxed cache.
                if (expense1.getId().equals(expense.getId())) {
                    this_.expensesByDate.get(date).remove(expense1);
                    if (this_.expensesByDate.get(date).isEmpty()) {
                        // The key is removed while the key set is being iterated, and the labelled
                        // break below leaves that loop before it advances again.
                        this_.expensesByDate.remove(date);
                    }

                    break removeSelf;
                }
            }
        }

        // Removes the first entry whose parent is the deleted expense
        removeChild:
        for (Long date : this_.expensesByDate.keySet()) {
            java.util.Collection<ExpenseEntity> dateList = this_.expensesByDate.get(date);
            List<ExpenseEntity> expenses = new ArrayList<>(dateList);
            for (int i = 0; i < expenses.size(); i++) {
                ExpenseEntity expense1 = expenses.get(i);
                if (expense1.getParentId().equals(expense.getId())) {
                    this_.expensesByDate.get(date).remove(expense1);
                    if (this_.expensesByDate.get(date).isEmpty()) {
                        this_.expensesByDate.remove(date);
                    }

                    break removeChild;
                }
            }
        }

        ((app.calculator.expense.ExpensesView) this_.getViewState()).showItems(this_.buildListItems());
    }
}
