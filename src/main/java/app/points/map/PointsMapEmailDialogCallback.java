/*
 * Handles the server's answer about e-mail receipts. When the response asks for it, this builds a
 * dialog from a data-bound layout, prefills the address if one came back, and wires its two
 * buttons and its image to listeners that hold the fragment. The second button runs the enabler
 * through a listener that also gets the binding. The first button runs the disabler, and the image
 * gets no action.
 */
package app.points.map;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.FormButtonsBinding;
import app.dialog.listeners.ActionAndDismissListener;
import app.dialog.listeners.CallbackDismissListener;
import app.dialog.listeners.SecondaryCleanTextConfirmListener;
import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesResponse;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class PointsMapEmailDialogCallback implements AsyncResultObserver.SuccessCallback {

    public final PointsMapFragment fragment;

    public PointsMapEmailDialogCallback(PointsMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        PointsMapFragment fragment = this.fragment;
        EmailReceivesResponse response = (EmailReceivesResponse) obj;
        // Show the non-cancelable e-mail receipt dialog only when the server asks for it
        if (response.isNeedShowDialog()) {
            Context context = fragment.requireContext();
            String email = response.getEmail();
            EmailReceivesEnabler confirmListener = new EmailReceivesEnabler(fragment);
            EmailReceivesDisabler secondaryListener = new EmailReceivesDisabler(fragment);
            // A null e-mail leaves the input field empty rather than setting null text.
            boolean hasEmail = email != null;
            FormButtonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_email_receives, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(binding.getRoot());
            builder.setCancelable(false);
            // show() both displays the dialog and returns the instance that the listeners below
            // receive, so the wiring has to come after this call.
            AlertDialog dialog = builder.show();
            if (hasEmail) {
                binding.inputField.setText(email);
            }
            binding.secondButton.setOnClickListener(
                    new SecondaryCleanTextConfirmListener(binding, confirmListener, dialog));
            binding.firstButton.setOnClickListener(new CallbackDismissListener(secondaryListener, dialog));
            binding.imageView.setOnClickListener(new ActionAndDismissListener(null, dialog));
        }
    }
}
