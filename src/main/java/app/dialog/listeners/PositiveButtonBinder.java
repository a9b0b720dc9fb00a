/*
 * When the dialog is shown, replaces the positive button's click handling with a
 * BindingClickDelegate that hands clickListener the binding's code input. This is done in onShow
 * because getButton returns the button only after the dialog has been created.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.AbstractCodeInputBinding;

public final class PositiveButtonBinder implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public final View.OnClickListener clickListener;

    public final AbstractCodeInputBinding binding;

    public PositiveButtonBinder(AlertDialog dialog, View.OnClickListener onClickListener, AbstractCodeInputBinding abstractCodeInputBinding) {
        this.dialog = dialog;
        this.clickListener = onClickListener;
        this.binding = abstractCodeInputBinding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Setting a View.OnClickListener here replaces AlertDialog's own button handler, so a
        // positive click no longer dismisses the dialog unless the listener does.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new BindingClickDelegate(clickListener, binding));
    }
}
