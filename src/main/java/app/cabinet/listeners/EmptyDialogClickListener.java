/*
 * Dialog button listener whose onClick does nothing. The shared INSTANCE can be passed wherever a
 * button should only close its AlertDialog.
 */
package app.cabinet.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Intentionally does nothing
    }
}
