/*
 * Turns a picked date into a Calendar, formats it with the presenter's formatter and shows it as
 * the start date.
 */
package app.calculator.expense.inspection.listeners;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;

import app.util.LayoutUtils;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class DateAndResetListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddInspectionFragment fragment;

    public DateAndResetListener(CalculatorExpenseAddInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(int dayOfMonth, int month, int year) {
        CalculatorExpenseAddInspectionPresenter presenter = fragment.presenter;
        Integer yearValue = year;
        Integer monthValue = month;
        Integer dayValue = dayOfMonth;
        Calendar instance = Calendar.getInstance();
        LayoutUtils.setCalendarFields(yearValue, instance, 1, monthValue, 2);
        // 5 is Calendar.DAY_OF_MONTH. It is applied after the year and month are passed to
        // LayoutUtils.
        instance.set(5, dayValue.intValue());
        presenter.getViewState().showDateStart(presenter.formatter.formatCalendarDate(instance));
        // The end date is blanked on every new start date, so an end picked against the earlier
        // start is not left showing.
        presenter.getViewState().showDateEnd("");
    }
}
