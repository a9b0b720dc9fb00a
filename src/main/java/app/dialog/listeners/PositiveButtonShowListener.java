/*
 * Once the dialog is showing, sets clickListener directly on its positive button, replacing the
 * built-in handler, so a click closes the dialog only if the listener does.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class PositiveButtonShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public final View.OnClickListener clickListener;

    public PositiveButtonShowListener(AlertDialog dialog, View.OnClickListener onClickListener) {
        this.dialog = dialog;
        this.clickListener = onClickListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // This runs in onShow because the button exists only once the dialog is created; a null
        // clickListener leaves the button doing nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(clickListener);
    }
}
