/*
 * Opens category selection when a touch on the attached view ends with ACTION_UP, handing the
 * presenter's current selectedCategory to the view state.
 */
package calculator.expense.services.job;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobPresenter;

public final class SelectCategoryTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddServicesJobFragment fragment;

    public SelectCategoryTouchListener(CalculatorExpenseAddServicesJobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CalculatorExpenseAddServicesJobFragment fragment = this.fragment;
        int action = motionEvent.getAction();
        boolean handled = true;
        if (action == MotionEvent.ACTION_UP) {
            CalculatorExpenseAddServicesJobPresenter presenter = fragment.presenter;
            presenter.getViewState().showSelectCategory(presenter.selectedCategory);
        } else {
            // Returning false for every action other than ACTION_UP leaves down and move events to
            // the view's own handling, while the up event itself is consumed.
            handled = false;
        }
        return handled;
    }
}
