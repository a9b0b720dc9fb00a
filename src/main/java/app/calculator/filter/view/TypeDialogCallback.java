/*
 * Completes a choice in the type picker dialog. The picked item is shown as the filter type
 * through the presenter's view state, and only then is the dialog cancelled.
 */
package app.calculator.filter.view;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.location.ui.ItemSelectionCallback;

import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;

public final class TypeDialogCallback implements ItemSelectionCallback {
    @Override public final void onItemSelected(Object item) {
        CalculatorFilterActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // The item must be a String label, such as those built by FilterTypeTouchListener; any
        // other type throws ClassCastException.
        String type = (String) item;
        activity.presenter.getViewState().showType(type);
        dialog.cancel();
    }

    public final CalculatorFilterActivity activity;
    public final AlertDialog dialog;

    public TypeDialogCallback(CalculatorFilterActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
