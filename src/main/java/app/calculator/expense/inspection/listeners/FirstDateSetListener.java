/*
 * Turns a date picked in DatePickerDialogFragment into a Calendar, formats it with the presenter's
 * formatter and sends it to showDate on the view state. Unlike the start-date listener, it clears
 * no other field.
 */
package app.calculator.expense.inspection.listeners;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;

import app.util.LayoutUtils;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class FirstDateSetListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddInspectionFragment fragment;

    public FirstDateSetListener(CalculatorExpenseAddInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(int dayOfMonth, int month, int year) {
        CalculatorExpenseAddInspectionPresenter presenter = fragment.presenter;
        Integer yearValue = year;
        Integer monthValue = month;
        Integer dayValue = dayOfMonth;
        // getInstance begins at the current moment in the default time zone and locale, and the
        // picked values are then written onto it.
        Calendar instance = Calendar.getInstance();
        LayoutUtils.setCalendarFields(yearValue, instance, 1, monthValue, 2);
        // 5 is Calendar.DAY_OF_MONTH, set after the year and month step.
        instance.set(5, dayValue.intValue());
        presenter.getViewState().showDate(presenter.formatter.formatCalendarDate(instance));
    }
}
