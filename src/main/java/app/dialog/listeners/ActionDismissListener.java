/*
 * Click handler that first invokes an optional Function0 and then dismisses its AlertDialog, so
 * one button both acts and closes.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ActionDismissListener implements View.OnClickListener {

    public final Function0 action;

    public final AlertDialog dialog;

    public ActionDismissListener(Function0 action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.invoke();
        }
        // Dismissal always follows the callback; a null action means the click only closes the
        // dialog, and a throwing callback skips dismissal.
        dialog.dismiss();
    }
}
