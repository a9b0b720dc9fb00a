/*
 * Records the statistics screen, then opens CalculatorStatisticsActivity from the fragment's
 * activity.
 */
package app.calculator.expense;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.filter.CalculatorStatisticsScreen;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsActivity;

public final class StatisticsClickListener implements View.OnClickListener {

    public final CalculatorExpensesFragment fragment;

    public StatisticsClickListener(CalculatorExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorExpensesFragment this_ = this.fragment;
        this_.helper.track(new CalculatorStatisticsScreen());
        // This launch uses plain startActivity, unlike the filter and settings launches, so no
        // result or request code comes back to the host.
        Context context = this_.getActivity();
        context.startActivity(new Intent(context, CalculatorStatisticsActivity.class));
    }
}
