/*
 * Opens the period picker when the period field is touched: on finger-up it asks the presenter's
 * view state to show the period selection.
 */
package app.calculator.filter.view;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;

public final class SelectPeriodTouchListener implements View.OnTouchListener {
    @Override public final boolean onTouch(View view, MotionEvent event) {
        CalculatorFilterActivity activity = this.activity;
        int action = event.getAction();
        // Starts as handled and is cleared for every action except up, so only the up event is
        // consumed and the rest go to the view.
        boolean handled = true;
        if (action == MotionEvent.ACTION_UP) {
            activity.presenter.getViewState().showSelectPeriod();
        } else {
            handled = false;
        }
        return handled;
    }

    public final CalculatorFilterActivity activity;

    public SelectPeriodTouchListener(CalculatorFilterActivity activity) {
        this.activity = activity;
    }
}
