/*
 * On a tap, reads the current text of discountSwitch and, depending on
 * CalculatorHelper.isRemindOption, either resets the field or opens the notify choice dialog. Both
 * branches go through the presenter's view state.
 */
package app.calculator.expense.insurance.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.auth.CalculatorHelper;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class NotifyFieldTouchListener implements View.OnTouchListener {
    public final CalculatorExpenseAddInsuranceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InsuranceExpenseView viewState;
        String notifyTextValue;
        CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment = fragment;
        // Only ACTION_UP (1) is handled; other actions return false.
        if (event.getAction() != 1) {
            return false;
        }
        CalculatorExpenseAddInsurancePresenter presenter = expenseInsuranceFragment.presenter;
        notifyTextValue = expenseInsuranceFragment.getFieldText(expenseInsuranceFragment.binding.discountSwitch);

        // If the current text counts as a remind option, the field is set to the R.string.remind
        // text with remind false, and no dialog opens. Otherwise the dialog is shown with the
        // current text as the selection and getRemindOptions as the list.
        if (presenter.calculatorHelper.isRemindOption(notifyTextValue)) {
            viewState = presenter.getViewState();
            CalculatorHelper calculatorHelper = presenter.calculatorHelper;
            viewState.showNotify(calculatorHelper.resourceProvider.getString(R.string.remind), false);
        } else {
            viewState = presenter.getViewState();
            CalculatorHelper calculatorHelper = presenter.calculatorHelper;
            viewState.showSelectNotifyDialog(notifyTextValue, calculatorHelper.getRemindOptions());
        }
        return true;
    }

    public NotifyFieldTouchListener(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment) {
        this.fragment = expenseInsuranceFragment;
    }
}
