/*
 * Turns a date picked in the dialog into a Calendar, formats it with the presenter's formatter and
 * sends the text to the fragment presenter's view state.
 */
package calculator.expense.services.job;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;

import app.util.LayoutUtils;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobPresenter;

public final class DateSetListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddServicesJobFragment fragment;

    public DateSetListener(CalculatorExpenseAddServicesJobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(int day, int month, int year) {
        // The presenter is read from the fragment at callback time rather than captured earlier,
        // so whichever presenter the fragment holds when the date is set is the one that receives
        // it.
        CalculatorExpenseAddServicesJobPresenter presenter = fragment.presenter;
        Integer yearValue = year;
        Integer monthValue = month;
        Integer dayValue = day;
        // Calendar.getInstance starts at the current moment, so only year, month and day are
        // replaced and the time-of-day fields keep the current time before formatting.
        Calendar calendar = Calendar.getInstance();
        LayoutUtils.setCalendarFields(yearValue, calendar, Calendar.YEAR, monthValue, Calendar.MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, dayValue.intValue());
        presenter.getViewState().showDate(presenter.formatter.formatCalendarDate(calendar));
    }
}
