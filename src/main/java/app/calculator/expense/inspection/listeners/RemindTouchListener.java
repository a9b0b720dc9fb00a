/*
 * On finger lift, toggles the reminder field. If its current text is a remind option, the label is
 * reset; otherwise a dialog listing the remind options opens with the current text.
 */
package app.calculator.expense.inspection.listeners;

import android.view.MotionEvent;
import android.view.View;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class RemindTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInspectionFragment fragment;

    public RemindTouchListener(CalculatorExpenseAddInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Starts false, so every action other than a lift (1 being MotionEvent.ACTION_UP) is
        // passed back to the view unconsumed.
        boolean handled = false;
        if (action == 1) {
            CalculatorExpenseAddInspectionPresenter presenter = fragment.presenter;
            String text = fragment.readText(fragment.binding.switchEditables);
            // The reset path passes the R.string.remind text and false to showNotify. The dialog
            // path passes the current text and the list from getRemindOptions.
            if (presenter.formatter.isRemindOption(text)) {
                // a reminder is already chosen: reset it
                presenter.getViewState().showNotify(presenter.formatter.resourceProvider.getString(R.string.remind), false);
            } else {
                ((ExpenseAddInsuranceView) presenter.getViewState()).showSelectNotifyDialog(text, presenter.formatter.getRemindOptions());
            }
            handled = true;
        }
        return handled;
    }
}
