/*
 * Recolours the negative button's text to R.color.color_accent whenever the dialog is shown,
 * resolving the colour through the stored context. It is done in onShow because AlertDialog
 * buttons are available only after the dialog is created.
 */
package app.dialog.listeners;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import ru.brarotra.rosneft.R;

public final class TextColorOnShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public final Context context;

    public TextColorOnShowListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.color_accent));
    }
}
