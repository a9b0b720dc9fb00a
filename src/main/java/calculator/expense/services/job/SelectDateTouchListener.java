/*
 * Asks the view state to open the date picker when a touch on the attached view ends with
 * ACTION_UP; other actions are left unhandled.
 */
package calculator.expense.services.job;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobFragment;

public final class SelectDateTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddServicesJobFragment fragment;

    public SelectDateTouchListener(CalculatorExpenseAddServicesJobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CalculatorExpenseAddServicesJobFragment fragment = this.fragment;
        int action = motionEvent.getAction();
        boolean handled = true;
        if (action == MotionEvent.ACTION_UP) {
            // The command behind this call is one-shot, so a recreated view does not reopen the
            // picker.
            fragment.presenter.getViewState().showSelectDateDialog();
        } else {
            handled = false;
        }
        return handled;
    }
}
