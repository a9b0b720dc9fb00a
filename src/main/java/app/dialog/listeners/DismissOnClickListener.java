/*
 * Click listener whose sole effect is dismissing the given dialog; the clicked view is not used.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissOnClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
