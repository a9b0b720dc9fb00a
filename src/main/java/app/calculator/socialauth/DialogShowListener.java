/*
 * Recolours the stored dialog's positive button when that dialog is shown; SkipAuthClickListener
 * attaches it before calling show.
 */
package app.calculator.socialauth;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    /**
     * Runs once the dialog is displayed, which is when getButton returns the button rather than
     * null.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Paints the positive button red.
        this.dialog.getButton(-1).setTextColor(-65536);
    }

    public DialogShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
