/*
 * Opens the date picker through the presenter's view state when a finger is lifted from the field
 * it is attached to, after clearing the error shown on costLayout.
 */
package app.calculator.expense.insurance.listeners;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;

public final class DateFieldTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InsuranceExpenseView viewState;
        CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment = this.fragment;

        // Action 1 is MotionEvent.ACTION_UP. Other actions return false so the view's own touch
        // handling still runs, and the dialog opens once per tap.
        if (event.getAction() != 1) {
            return false;
        }
        expenseInsuranceFragment.binding.costLayout.setError(null);
        viewState = expenseInsuranceFragment.presenter.getViewState();
        viewState.showSelectDateDialog();
        return true;
    }

    public DateFieldTouchListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
