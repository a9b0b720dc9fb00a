/*
 * When clicked, records the filter screen through the fragment's helper, then starts
 * CalculatorFilterActivity for a result from the fragment's host activity.
 */
package app.calculator.expense;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.filter.CalculatorFilterScreen;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;

public final class FilterClickListener implements View.OnClickListener {

    public final CalculatorExpensesFragment fragment;

    public FilterClickListener(CalculatorExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorExpensesFragment this_ = this.fragment;
        this_.helper.track(new CalculatorFilterScreen());
        // The context must be an Activity at click time; its onActivityResult receives the result
        // with request code 10.
        Context context = this_.getContext();
        ((Activity) context)
                .startActivityForResult(
                        new Intent(context, CalculatorFilterActivity.class),
                        10
                );
    }
}
