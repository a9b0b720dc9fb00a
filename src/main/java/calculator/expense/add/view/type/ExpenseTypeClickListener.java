/*
 * Click handler for an ExpenseTypeAdapter row that reports the ExpenseType captured at bind time
 * to the holder's binder through onItemSelected.
 */
package calculator.expense.add.view.type;

import android.view.View;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseType;

public final class ExpenseTypeClickListener implements View.OnClickListener {
    public final ExpenseTypeAdapter.ExpenseTypeViewHolder holder;
    public final ExpenseType type;

    public ExpenseTypeClickListener(ExpenseTypeAdapter.ExpenseTypeViewHolder holder,  ExpenseType type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        holder.binder.onItemSelected(type);
    }
}
