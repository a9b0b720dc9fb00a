/*
 * Confirm handler for a form dialog that validates binding.inputField, passes its cleaned text to
 * an optional Function1 and then closes the dialog, so the callback runs while the dialog is still
 * open.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.FormButtonsBinding;
import kotlin.jvm.functions.Function1;

public final class SecondaryCleanTextConfirmListener implements View.OnClickListener {

    public final FormButtonsBinding binding;

    public final Function1 onTextConfirm;

    public final AlertDialog dialog;

    public SecondaryCleanTextConfirmListener(FormButtonsBinding formButtonsBinding, Function1 onTextConfirm, AlertDialog dialog) {
        this.binding = formButtonsBinding;
        this.onTextConfirm = onTextConfirm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only a valid input is passed on and closes the dialog.
        if (binding.inputField.validate()) {
            // The text is read only after validate() has succeeded, so the callback receives a
            // value that passed the field's checks.
            String cleanText = binding.inputField.getCleanText();
            if (onTextConfirm != null) {
                onTextConfirm.invoke(cleanText);
            }
            // Closes the dialog after the callback, including when onTextConfirm is null; an
            // exception from the callback leaves the dialog open.
            dialog.dismiss();
        }
    }
}
