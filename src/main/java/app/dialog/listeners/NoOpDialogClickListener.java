/*
 * Stateless dialog button handler with an empty onClick; having no fields, the single static
 * INSTANCE can be shared by any number of dialogs.
 */
package app.dialog.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    public NoOpDialogClickListener() {
    }

    // Intentionally ignores the click.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
