/*
 * Opens CalculatorSettingsWrapperActivity for a result when clicked, launching it from the
 * fragment's activity.
 */
package app.calculator.expense;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsWrapperActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final CalculatorExpensesFragment fragment;

    public SettingsClickListener(CalculatorExpensesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalculatorExpensesFragment this_ = this.fragment;
        // The activity is read at click time, and its onActivityResult receives the result with
        // request code 11111.
        ComponentActivity activity = this_.getActivity();
        activity.startActivityForResult(new Intent(activity, CalculatorSettingsWrapperActivity.class), 11111);
    }
}
