/*
 * Formats the start date picked in the date dialog through the presenter's CalculatorHelper, shows
 * it, and then clears the end date.
 */
package app.calculator.expense.insurance.listeners;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class StartDatePickerListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final void onDateSet(int dayValue, int monthValue, int yearValue) {
        CalculatorExpenseAddInsurancePresenter presenter = this.fragment.presenter;
        Integer day = Integer.valueOf(dayValue);
        Integer month = Integer.valueOf(monthValue);
        Integer year = Integer.valueOf(yearValue);

        Calendar instance = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based, so
        // 11 stands for December.
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, day);

        presenter.getViewState().showDateStart(presenter.calculatorHelper.formatCalendarDate(instance));
        // The end date is reset to an empty string after each new start date, so an end date
        // chosen for an earlier start is not kept and must be picked again.
        presenter.getViewState().showDateEnd("");
    }

    public StartDatePickerListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
