/*
 * Formats the end date picked in the date dialog with the presenter's CalculatorHelper and passes
 * it to the view state's showDateEnd.
 */
package app.calculator.expense.insurance.listeners;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class EndDatePickerListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final void onDateSet(int dayValue, int monthValue, int yearValue) {
        CalculatorExpenseAddInsurancePresenter presenter = this.fragment.presenter;
        Integer day = Integer.valueOf(dayValue);
        Integer month = Integer.valueOf(monthValue);
        Integer year = Integer.valueOf(yearValue);

        Calendar instance = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, 2 is Calendar.MONTH (zero-based) and 5 is
        // Calendar.DAY_OF_MONTH; the boxed values are unboxed for set. The time of day is left at
        // the current time from getInstance.
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, day);

        presenter.getViewState().showDateEnd(presenter.calculatorHelper.formatCalendarDate(instance));
    }


    public EndDatePickerListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
