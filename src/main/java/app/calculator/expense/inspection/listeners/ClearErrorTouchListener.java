/*
 * On finger lift, clears the error on tiFlowInputField and asks the presenter's view state for the
 * start-date dialog; every other touch action is left unconsumed.
 */
package app.calculator.expense.inspection.listeners;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;

public final class ClearErrorTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInspectionFragment fragment;

    public ClearErrorTouchListener(CalculatorExpenseAddInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        boolean handled = true;
        // 1 is MotionEvent.ACTION_UP, so the dialog opens once per tap when the finger lifts, not
        // on the initial press.
        if (action == 1) {
            fragment.binding.tiFlowInputField.setError(null);
            fragment.presenter.getViewState().showSelectDateStartDialog();
        } else {
            handled = false;
        }
        return handled;
    }
}
