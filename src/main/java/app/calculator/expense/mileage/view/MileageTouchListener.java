/*
 * Opens the date dialog through the mileage presenter's view state when a touch ends on the view
 * this listener is attached to. It also clears the error on the binding's date layout.
 */
package app.calculator.expense.mileage.view;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileageFragment;

public final class MileageTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddMileageFragment fragment;

    public MileageTouchListener(CalculatorExpenseAddMileageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, and it returns true to consume the event. Down, move and other
        // actions return false, so the view's own handling still gets them.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.binding.dateLayout.setError(null);
            fragment.presenter.getViewState().showSelectDateDialog();
            return true;
        }
        return false;
    }
}
