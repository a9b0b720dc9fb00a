/*
 * Opens the date dialog through the parking presenter's view state when a touch gesture ends on
 * the view this listener is attached to.
 */
package app.calculator.expense.parking.view;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment;

public final class ParkingTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddParkingFragment fragment;

    public ParkingTouchListener(CalculatorExpenseAddParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is handled and consumed with true. Every other action returns false, so
        // the view keeps processing it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.presenter.getViewState().showSelectDateDialog();
            return true;
        }
        return false;
    }
}
