/*
 * Touch listener for the fragment's date field that asks the presenter's view state to open the
 * date picker when the finger lifts, and leaves every other touch event to the view.
 */
package app.selrera.add.view;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelFragment;

public final class FuelTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddFuelFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CalculatorExpenseAddFuelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        int action = motionEvent.getAction();
        // only ACTION_UP (1) opens the date dialog
        if (action != 1) {
            // Returning false leaves down and move events unconsumed, so the view still handles
            // them itself.
            return false;
        }
        fragment.presenter.getViewState().showSelectDateDialog();
        // True consumes the release, so the view does no further handling of it.
        return true;
    }

    public FuelTouchListener(CalculatorExpenseAddFuelFragment fragment) {
        this.fragment = fragment;
    }
}
