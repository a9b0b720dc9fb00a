/*
 * Callbacks a host implements to react to actions on one ExpenseEntity, such as editing, deleting,
 * copying, sharing, selecting or marking it favorite.
 */
package calculator.expense.add.view;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public interface ExpenseActionListener {

    /**
     * Receives the previous entity alongside the new one, unlike the single-entity callbacks.
     */
    void onExpenseUpdated(ExpenseEntity oldExpense, final ExpenseEntity expense);
    void onExpenseDelete(ExpenseEntity expense);
    void onExpenseEdit(ExpenseEntity expense);
    void onExpenseCreated(ExpenseEntity from, ExpenseEntity to);
    void onExpenseCopy(ExpenseEntity expense);
    void onExpenseShare(ExpenseEntity expense);
    void onExpenseOpen(ExpenseEntity expense);
    void onExpenseSelect(ExpenseEntity expense);
    void onExpenseRemove(ExpenseEntity expense);
    void onExpenseRename(ExpenseEntity expense);
    void onExpenseDetails(ExpenseEntity expense);
    void onExpenseFavorite(ExpenseEntity expense);
}
