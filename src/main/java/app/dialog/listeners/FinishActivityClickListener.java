/*
 * On click, dismisses the dialog and then finishes the BaseViewModelActivity, so a single button
 * closes both the dialog and its screen.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.feedback.listeners.BaseViewModelActivity;

public final class FinishActivityClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final BaseViewModelActivity activity;

    public FinishActivityClickListener(AlertDialog dialog, BaseViewModelActivity baseViewModelActivity) {
        this.dialog = dialog;
        this.activity = baseViewModelActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before finish() is called, so it is gone before the activity starts
        // closing; the clicked view is not used.
        dialog.dismiss();
        activity.finish();
    }
}
