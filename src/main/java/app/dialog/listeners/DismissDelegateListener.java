/*
 * Dismisses the dialog on click, then delegates the same click to an optional listener so caller
 * code can react after the dialog is gone.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDelegateListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final View.OnClickListener clickListener;

    public DismissDelegateListener(AlertDialog dialog, View.OnClickListener onClickListener) {
        this.dialog = dialog;
        this.clickListener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        // Order matters: the close happens even if the delegate later throws, and a null delegate
        // leaves dismissal as the sole effect.
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
