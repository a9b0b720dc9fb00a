/*
 * Handles a tap on the field it is attached to. It clears the error on commentLayout, reads the
 * text of literEdit, and asks the view state to open the end-date dialog at a time in epoch
 * milliseconds derived from that text.
 */
package app.calculator.expense.insurance.listeners;

import android.view.MotionEvent;
import android.view.View;

import java.text.ParseException;

import app.auth.CalculatorHelper;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class EndDateFieldTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        long dateMillis;
        CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment = this.fragment;
        // Only ACTION_UP (value 1) opens the dialog; other actions return false.
        if (event.getAction() != 1) {
            return false;
        }
        expenseInsuranceFragment.binding.commentLayout.setError(null);

        CalculatorExpenseAddInsurancePresenter presenter = expenseInsuranceFragment.presenter;
        String currTextValue = expenseInsuranceFragment.getFieldText(expenseInsuranceFragment.binding.literEdit);

        InsuranceExpenseView viewState = presenter.getViewState();
        CalculatorHelper helper = presenter.calculatorHelper;

        // The end date dialog opens offset from the start date, or from now if it can't be parsed
        try {
            // For text that parses to millis T, the dialog gets T + CalculatorHelper.DATE_OFFSET.
            // The offset is added after getTime, so it is counted in milliseconds.
            dateMillis = helper.dateFormat.parse(currTextValue).getTime() + CalculatorHelper.DATE_OFFSET;
        } catch (ParseException parseException) {
            // The exception is only printed, not rethrown, so text that does not parse still leads
            // to the dialog opening.
            parseException.printStackTrace();
            dateMillis = System.currentTimeMillis() + CalculatorHelper.DATE_OFFSET;
        }
        viewState.showSelectDateEndDialog(dateMillis);
        return true;
    }

    public EndDateFieldTouchListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
