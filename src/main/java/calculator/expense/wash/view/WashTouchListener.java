/*
 * Touch handler for the wash fragment that routes a finished tap to the presenter's view state
 * instead of leaving it to the field.
 */
package calculator.expense.wash.view;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashFragment;

public final class WashTouchListener implements View.OnTouchListener
{
    public final CalculatorExpenseAddWashFragment fragment;

    public WashTouchListener(final CalculatorExpenseAddWashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // A tap on the date field clears its error and opens the date picker
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.fragment.binding.secondLayout.setError(null);
            // WashView marks this dialog OneExecutionStateStrategy, so it opens once and is not
            // replayed.
            this.fragment.presenter.getViewState().showSelectDateDialog();
            // Returning true consumes the up event; every other action returns false and is left
            // to the view's own handling.
            return true;
        }
        return false;
    }
}
