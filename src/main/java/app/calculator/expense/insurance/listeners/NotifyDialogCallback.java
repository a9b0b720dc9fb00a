/*
 * Receives the item chosen in the notify dialog and sends it to the view state's showNotify, along
 * with whether CalculatorHelper treats it as a remind option. It then cancels the dialog.
 */
package app.calculator.expense.insurance.listeners;

import android.app.Dialog;

import app.location.ui.ItemSelectionCallback;
import androidx.appcompat.app.AlertDialog;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class NotifyDialogCallback implements ItemSelectionCallback {
    public final CalculatorExpenseAddInsuranceFragment fragment;
    public final AlertDialog dialog;

    @Override
    public final void onItemSelected(Object obj) {
        CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment = this.fragment;
        Dialog currentDialog = this.dialog;
        // The selected item must be a String; any other type makes this cast throw
        // ClassCastException before the dialog is cancelled.
        String notifyTextValue = (String) obj;

        CalculatorExpenseAddInsurancePresenter presenter = expenseInsuranceFragment.presenter;
        presenter.getViewState().showNotify(notifyTextValue, presenter.calculatorHelper.isRemindOption(notifyTextValue));
        // Cancelled only after the view state is updated, so the choice is recorded first.
        currentDialog.cancel();
    }

    public NotifyDialogCallback(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment, AlertDialog dialog) {
        this.fragment = expenseInsuranceFragment;
        this.dialog = dialog;
    }
}
