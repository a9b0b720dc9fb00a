/*
 * Dialog button handler with no state, shared through the single INSTANCE; SkipAuthClickListener
 * sets it as the warning dialog's negative button.
 */
package app.calculator.socialauth;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only closes the dialog.
    }
}
