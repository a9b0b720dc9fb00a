/*
 * Opens the delete-account confirmation dialog from a custom layout. One button only gets
 * DismissOnClickListener. The other gets a DismissDelegateAltListener that wraps
 * DeleteAccountClickListener, which calls the view model. The created dialog is shown and then
 * handed to the activity through setDialog.
 */
package app.ui.cabinet.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.DeleteAccountActivity;
import app.dialog.listeners.DismissDelegateAltListener;
import app.dialog.listeners.DismissOnClickListener;
import app.ui.binding.CardActionsBinding;

public final class DeleteAccountDialogClickListener implements View.OnClickListener {
    public final DeleteAccountActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeleteAccountActivity activity = this.activity;
        // This listener is created up front, but from this dialog it is reachable only through the
        // secondary button's delegating listener, so the request follows the user's confirmation.
        DeleteAccountClickListener deleteListener = new DeleteAccountClickListener(activity);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_account_delete, null, false);
        // The layout's binding must be a CardActionsBinding, or this cast throws
        // ClassCastException.
        CardActionsBinding bind = (CardActionsBinding) binding;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(bind.getRoot());
        AlertDialog dialog = builder.create();
        bind.primaryButton.setOnClickListener(new DismissOnClickListener(dialog));
        bind.secondaryButton.setOnClickListener(new DismissDelegateAltListener(dialog, deleteListener));
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background keeps the default dialog frame from being drawn
            // around the custom layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
        activity.setDialog(dialog);
    }

    public DeleteAccountDialogClickListener(DeleteAccountActivity activity) {
        this.activity = activity;
    }
}
