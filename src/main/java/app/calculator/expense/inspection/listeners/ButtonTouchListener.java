/*
 * Opens the date dialog when the finger lifts off the touched field. It first clears the error on
 * tiFlInputField, then calls showSelectDateDialog on the presenter's view state, and any other
 * touch action is left unconsumed.
 */
package app.calculator.expense.inspection.listeners;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;

public final class ButtonTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInspectionFragment fragment;

    public ButtonTouchListener(CalculatorExpenseAddInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        boolean handled = true;
        // 1 equals MotionEvent.ACTION_UP. Only that action is consumed; down and move events
        // return false so the view can handle them.
        if (action == 1) {
            fragment.binding.tiFlInputField.setError(null);
            fragment.presenter.getViewState().showSelectDateDialog();
        } else {
            handled = false;
        }
        return handled;
    }
}
