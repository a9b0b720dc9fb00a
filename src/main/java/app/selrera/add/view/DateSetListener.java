/*
 * Turns the day, month and year picked in the date dialog into a Calendar and has the fuel-expense
 * presenter send the formatted date to its view state, so the chosen date shows on screen.
 */
package app.selrera.add.view;

import java.util.Calendar;
import java.util.Objects;

import app.ui.cabinet.form.DatePickerDialogFragment;

import app.util.LayoutUtils;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelPresenter;

/**
 * The dialog passes its values day first and year last; the month goes into the Calendar
 * unchanged.
 */
public final class DateSetListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddFuelFragment fragment;

    @Override
    public final void onDateSet(int dayOfMonth, int month, int year) {
        CalculatorExpenseAddFuelPresenter presenter = fragment.presenter;
        Integer year2 = year;
        Integer month2 = month;
        Integer day = dayOfMonth;
        // Throws NullPointerException before any Calendar work if the fragment has no presenter
        // yet.
        Objects.requireNonNull(presenter);
        Calendar calendar = Calendar.getInstance();
        // sets Calendar.YEAR (1) and Calendar.MONTH (2)
        LayoutUtils.setCalendarFields(year2, calendar, 1, month2, 2);
        // Field 5 is Calendar.DAY_OF_MONTH, so the Calendar now carries the picked date with the
        // current time of day.
        calendar.set(5, day.intValue());
        presenter.getViewState().showDate(presenter.formatter.formatCalendarDate(calendar));
    }

    public DateSetListener(CalculatorExpenseAddFuelFragment fragment) {
        this.fragment = fragment;
    }
}
