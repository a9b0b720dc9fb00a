/*
 * On a click, passes the expense bound to a row to the holder's listener through onFailure.
 */
package app.calculator.expense;

import android.view.View;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public final class ExpenseSelectClickListener implements View.OnClickListener {

    public final CalculatorExpensesAdapter.ExpenseViewHolder host;
    public final ExpenseEntity expense;

    public ExpenseSelectClickListener(CalculatorExpensesAdapter.ExpenseViewHolder host, ExpenseEntity expense) {
        this.host = host;
        this.expense = expense;
    }

    @Override
    public final void onClick(View v) {
        CalculatorExpensesAdapter.ExpenseViewHolder this_ = this.host;
        ExpenseEntity expense = this.expense;
        // The expense is the one captured when this listener was built, not one read from the
        // holder at click time.
        this_.listener.onFailure(expense);
    }
}
