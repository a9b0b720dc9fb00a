/*
 * Converts the day, month and year picked in the date dialog into a formatted string and sends it
 * to the parking presenter's view state, which shows it and keeps it for views that attach later.
 */
package app.calculator.expense.parking.view;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter;

public final class ParkingDatePickerListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddParkingFragment fragment;

    public ParkingDatePickerListener(CalculatorExpenseAddParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(int day, int month, int year) {
        CalculatorExpenseAddParkingPresenter presenter = fragment.presenter;
        // The calendar starts from now. Only the year, month and day fields are replaced, so the
        // hours and minutes stay those of the call.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The month is passed straight to Calendar, so it must be zero-based: day 31 with month 11
        // gives the thirty-first of December.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        presenter.getViewState().showDate(presenter.converter.formatCalendarDate(calendar));
    }
}
