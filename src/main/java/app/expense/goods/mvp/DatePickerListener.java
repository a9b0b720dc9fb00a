/*
 * Turns a date picked in the dialog into display text. It builds a Calendar from the given day,
 * month and year, formats it with the presenter's formatter, and hands the string to showDate on
 * the presenter's view state.
 */
package app.expense.goods.mvp;

import java.util.Calendar;

import app.ui.cabinet.form.DatePickerDialogFragment;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsPresenter;

public final class DatePickerListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddGoodsFragment fragment;

    public DatePickerListener(CalculatorExpenseAddGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(int dayOfMonth,
                                int month,
                                int year) {
        CalculatorExpenseAddGoodsPresenter presenter = this.fragment.presenter;
        // getInstance starts from the current moment, so the time of day stays as it is and only
        // the three date fields change.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH counts from 0, so month must already be 0-based. The default calendar is
        // lenient, so day 31 with month 1 rolls over into March.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        presenter.getViewState().showDate(presenter.formatter.formatCalendarDate(calendar));
    }
}
