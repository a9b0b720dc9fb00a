/*
 * Checked-change listener for the email-receives switch on CabinetSettingsActivity. When the
 * switch is turned on and the response says a dialog is needed, it shows a non-cancelable dialog
 * prefilled with the activity's email and wires its two buttons to the email-submit and switch-off
 * handlers. Otherwise it records the new state, compares it with the value from the response to
 * mark whether email settings changed, and refreshes the options menu.
 */
package app.ui.cabinet.listeners;

import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ButtonsInputBaseBinding;
import app.dialog.listeners.ActionDismissListener;
import app.dialog.listeners.CleanTextConfirmListener;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesResponse;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;

public final class EmailReceivesCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the value returned by the request; its email-receives flag is the baseline that
     * emailChanged is measured against.
     */
    public final EmailReceivesResponse emailReceives;
    public final CabinetSettingsActivity activity;

    public EmailReceivesCheckedListener(final EmailReceivesResponse emailReceives, final CabinetSettingsActivity activity) {
        this.emailReceives = emailReceives;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final EmailReceivesResponse emailReceives = this.emailReceives;
        final CabinetSettingsActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(emailReceives, "$emailReceives");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Turning the switch off never opens the dialog; turning it on without the dialog flag
        // takes the plain path below.
        if (isChecked && emailReceives.isNeedShowDialog()) {
            final EmailSubmitHandler emailSubmitHandler = new EmailSubmitHandler(activity);
            final SwitchOffHandler switchOffHandler = new SwitchOffHandler(activity);
            final String email = activity.email;
            // Inflated with a null parent and attachToParent false because the view is handed to
            // the dialog builder instead.
            final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_email_receives_short, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            final ButtonsInputBaseBinding dialogBinding = ((ButtonsInputBaseBinding) inflate);
            Intrinsics.checkNotNull(activity);

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogBinding.getRoot());
            // Back presses and touches outside do not close the dialog, so it ends through its
            // button listeners.
            builder.setCancelable(false);

            // show builds and displays the dialog at once; the returned instance is handed to both
            // button listeners.
            final AlertDialog alertDialog = builder.show();
            // With no stored email the input keeps the layout's initial text.
            if (email != null) {
                dialogBinding.inputText.setText(email);
            }

            dialogBinding.Cancel.setOnClickListener(new CleanTextConfirmListener(dialogBinding, emailSubmitHandler, alertDialog));
            dialogBinding.Ok.setOnClickListener(new ActionDismissListener(switchOffHandler, alertDialog));
        } else {
            activity.emailReceives = isChecked;
            // Example: response value false and switch turned on gives emailChanged true;
            // switching back off gives false again.
            activity.emailChanged = !Intrinsics.areEqual(activity.emailReceives, emailReceives.getEmailReceives());
            activity.invalidateOptionsMenu();
            activity.invalidateOptionsMenu();
        }
    }
}
