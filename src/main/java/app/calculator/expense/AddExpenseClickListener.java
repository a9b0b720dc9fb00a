/*
 * Starts CalculatorExpenseActivity for a result when the bound view is clicked, launching it from
 * the activity that hosts the given fragment.
 */
package app.calculator.expense;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpenseActivity;

public final class AddExpenseClickListener implements View.OnClickListener {

    public final CalculatorExpensesFragment fragment;

    public AddExpenseClickListener(CalculatorExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorExpensesFragment this_ = this.fragment;
        // The context is read at click time and cast to Activity, so the fragment must sit in an
        // Activity then; that activity's onActivityResult gets the result with request code 1.
        Context context = this_.getContext();
        ((Activity) context).startActivityForResult(
                new Intent(context, CalculatorExpenseActivity.class),
                1);
    }
}
