/*
 * On ACTION_UP (action 1), clears the error on fuelLayout, asks the view state to open the
 * start-date dialog, and consumes the event. Other actions return false and are left to the view.
 */
package app.calculator.expense.insurance.listeners;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;

public final class StartDateFieldTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment = this.fragment;
        if (event.getAction() == 1) {
            // The error is cleared before the dialog request, so the field no longer shows it
            // while the dialog is open.
            expenseInsuranceFragment.binding.fuelLayout.setError(null);
            expenseInsuranceFragment.presenter.getViewState().showSelectDateStartDialog();
            return true;
        }
        return false;
    }

    public StartDateFieldTouchListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
