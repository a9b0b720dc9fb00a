/*
 * Handles a string picked in an alert dialog. The string goes to the view state's showNotify
 * together with whether the presenter's formatter treats it as a remind option, and then the
 * dialog that offered the choice is cancelled.
 */
package app.calculator.expense.inspection.listeners;

import android.app.Dialog;

import app.location.ui.ItemSelectionCallback;

import androidx.appcompat.app.AlertDialog;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class ConfirmResultCallback implements ItemSelectionCallback {
    public final CalculatorExpenseAddInspectionFragment fragment;
    public final AlertDialog alertDialog;

    public ConfirmResultCallback(CalculatorExpenseAddInspectionFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onItemSelected(Object obj) {
        Dialog dialog = this.alertDialog;
        // The cast assumes the callback only delivers strings. Any other type throws
        // ClassCastException before the dialog is cancelled.
        String value = (String) obj;
        CalculatorExpenseAddInspectionPresenter presenter = fragment.presenter;
        presenter.getViewState().showNotify(value, presenter.formatter.isRemindOption(value));
        dialog.cancel();
    }
}
