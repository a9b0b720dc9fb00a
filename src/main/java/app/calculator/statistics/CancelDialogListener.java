/*
 * Cancel-button handler for the date picker; it cancels the fragment's dialog without touching the
 * stored dates or calling the listener.
 */
package app.calculator.statistics;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final BetweenTwoDatesPickerDialog dialog;

    public CancelDialogListener(BetweenTwoDatesPickerDialog betweenTwoDatesPickerDialog) {
        this.dialog = betweenTwoDatesPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.getDialog().cancel();
    }
}
