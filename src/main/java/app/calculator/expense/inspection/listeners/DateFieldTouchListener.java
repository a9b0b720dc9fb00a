/*
 * On finger lift, clears the error on tiHumidityInputField, reads the text of flowInputField and
 * opens the end-date dialog with a minimum date derived from that text. The minimum is the parsed
 * time plus CalculatorHelper.DATE_OFFSET. When the text does not parse, it is the current time
 * plus the same offset.
 */
package app.calculator.expense.inspection.listeners;

import android.view.MotionEvent;
import android.view.View;

import java.text.ParseException;

import app.auth.CalculatorHelper;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class DateFieldTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInspectionFragment fragment;

    public DateFieldTouchListener(CalculatorExpenseAddInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        boolean handled = true;
        // 1 is MotionEvent.ACTION_UP; every other action returns false and is left to the view.
        if (action == 1) {
            fragment.binding.tiHumidityInputField.setError(null);
            CalculatorExpenseAddInspectionPresenter presenter = fragment.presenter;
            String text = fragment.readText(fragment.binding.flowInputField);
            ExpenseAddInsuranceView viewState = presenter.getViewState();
            CalculatorHelper helper = presenter.formatter;
            Long minDate;
            try {
                // getTime gives epoch milliseconds, so the offset is added in milliseconds. A text
                // parsed to time T yields T plus DATE_OFFSET as the earliest selectable end.
                minDate = helper.dateFormat.parse(text).getTime() + CalculatorHelper.DATE_OFFSET;
            } catch (ParseException e) {
                // unparsable start date: count from now
                e.printStackTrace();
                long currentTimeMillis = System.currentTimeMillis();
                minDate = CalculatorHelper.DATE_OFFSET + currentTimeMillis;
            }
            viewState.showSelectDateEndDialog(minDate);
        } else {
            handled = false;
        }
        return handled;
    }
}
