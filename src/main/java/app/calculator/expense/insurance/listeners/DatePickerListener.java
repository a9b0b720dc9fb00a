/*
 * Turns the day, month and year picked in the date dialog into a formatted string with the
 * presenter's CalculatorHelper and sends it to the view state's showDate.
 */
package app.calculator.expense.insurance.listeners;

import java.util.Calendar;

import app.auth.CalculatorHelper;
import app.ui.cabinet.form.DatePickerDialogFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class DatePickerListener implements DatePickerDialogFragment.OnDateSetListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final void onDateSet(int day, int month, int year) {
        CalculatorExpenseAddInsurancePresenter presenter = this.fragment.presenter;

        // getInstance starts from the current moment, so the time of day stays current and only
        // year, month and day are replaced. Calendar.MONTH is zero-based, so month 0 means
        // January.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.DAY_OF_MONTH, day);

        InsuranceExpenseView viewState = presenter.getViewState();
        CalculatorHelper helper = presenter.calculatorHelper;
        viewState.showDate(helper.formatCalendarDate(instance));
    }

    public DatePickerListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
