/*
 * Wraps one ExpenseEntity as a list row that always reports TYPE_ITEM, so list code can mix it
 * with other ListItem subclasses.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import ru.brarotra.rosneft.calculator.data.entities.ListItem;

public class ExpenseListItem extends ListItem {
    private ExpenseEntity expense;

    public ExpenseListItem(ExpenseEntity expense) {
        this.expense = expense;
    }

    @Override
    public int getType() {
        return ListItem.TYPE_ITEM;
    }

    public ExpenseEntity getExpense() {
        return expense;
    }
}
