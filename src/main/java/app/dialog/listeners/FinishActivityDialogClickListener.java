/*
 * DialogInterface.OnClickListener that finishes the stored activity; the dialog and the which
 * button index are ignored, so any button wired to it closes the screen.
 */
package app.dialog.listeners;

import android.content.DialogInterface;

import app.feedback.listeners.BaseViewModelActivity;

public final class FinishActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final BaseViewModelActivity activity;

    public FinishActivityDialogClickListener(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
