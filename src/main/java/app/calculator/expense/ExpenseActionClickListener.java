/*
 * Forwards a click on an expense row to the view holder's binder as a selection of that row's
 * expense.
 */
package app.calculator.expense;

import android.view.View;

import app.location.ui.BaseViewHolder;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public final class ExpenseActionClickListener implements View.OnClickListener {

    public final CalculatorExpensesAdapter.ExpenseViewHolder host;
    public final ExpenseEntity expense;

    public ExpenseActionClickListener(CalculatorExpensesAdapter.ExpenseViewHolder host, ExpenseEntity expense) {
        this.host = host;
        this.expense = expense;
    }

    @Override
    public final void onClick(View v) {
        // The holder is read as BaseViewHolder to reach its binder, and the expense was fixed at
        // construction, so a rebound holder needs a new listener to report its new item.
        BaseViewHolder this_ = this.host;
        ExpenseEntity expense = this.expense;
        this_.binder.onItemSelected(expense);
    }
}
