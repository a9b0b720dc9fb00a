/*
 * Passes the policy name chosen in the type dialog to the view state's showInsuranceType and then
 * cancels the dialog.
 */
package app.calculator.expense.insurance.listeners;

import android.app.Dialog;

import app.location.ui.ItemSelectionCallback;
import androidx.appcompat.app.AlertDialog;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;

public final class PolicyTypeDialogCallback implements ItemSelectionCallback {
    public final CalculatorExpenseAddInsuranceFragment fragment;
    public final AlertDialog dialog;

    @Override
    public final void onItemSelected(Object obj) {
        CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment = this.fragment;
        Dialog currentDialog = this.dialog;
        // The selected item is cast to String; a non-String item throws ClassCastException, and
        // the dialog then stays open.
        String policyName = (String) obj;
        expenseInsuranceFragment.presenter.getViewState().showInsuranceType(policyName);
        // Cancel comes after the update, so the chosen name has already been sent when the dialog
        // closes.
        currentDialog.cancel();
    }

    public PolicyTypeDialogCallback(CalculatorExpenseAddInsuranceFragment expenseInsuranceFragment, AlertDialog dialog) {
        this.fragment = expenseInsuranceFragment;
        this.dialog = dialog;
    }
}
