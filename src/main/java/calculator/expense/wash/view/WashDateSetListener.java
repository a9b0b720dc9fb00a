/*
 * Receives the day, month and year picked in the date dialog, builds a Calendar from them, and
 * asks the presenter's view state to show the date as formatted by the presenter's converter.
 */
package calculator.expense.wash.view;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;
import app.util.LayoutUtils;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashPresenter;

public final class WashDateSetListener implements DatePickerDialogFragment.OnDateSetListener
{
    public final CalculatorExpenseAddWashFragment fragment;

    public WashDateSetListener(final CalculatorExpenseAddWashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(final int day, final int month, final int year) {
        CalculatorExpenseAddWashPresenter presenter = this.fragment.presenter;
        Integer yearValue = year;
        Integer monthValue = month;
        Integer dayValue = day;
        // Builds the picked date and shows it formatted
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance starts from the current moment, so any field not set by this helper
        // call or the next line keeps its current value.
        LayoutUtils.setCalendarFields(yearValue, calendar, 1, monthValue, 2);
        // Field 5 is Calendar.DATE, the day of the month; the boxed day is unboxed back to int.
        calendar.set(5, dayValue.intValue());
        presenter.getViewState().showDate(presenter.converter.formatCalendarDate(calendar));
    }
}
