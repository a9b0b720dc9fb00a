/*
 * Success callback for the phone registration step that swaps the fragment's current dialog for a
 * code-entry dialog. It calls showContent on the technical-work alert, hides the old dialog, and
 * builds an AlertDialog. The title names the verification target, and the body is inflated from
 * the SMS-code layout. Back is wired to RegPhoneDialogDismissListener. Confirm is wired to
 * RegPhoneInputClickListener through PositiveButtonBinder. The new dialog is kept in the
 * fragment's errorDialog field.
 */
package app.cabinet.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.listeners.PositiveButtonBinder;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.ui.binding.AbstractCodeInputBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.RegVerificationData;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class PhoneCodeDialogListener implements AsyncResultObserver.SuccessCallback {
    public final RegPhoneFragment fragment;

    public PhoneCodeDialogListener(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegPhoneFragment fragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        Dialog dialog = fragment.dialog;
        // hide only makes the old dialog invisible without dismissing it, so the fragment still
        // holds a live dialog object.
        dialog.hide();
        Context context = fragment.progressHost;
        RegVerificationData regVerificationData = fragment.verificationData;
        RegPhoneInputClickListener confirmListener = new RegPhoneInputClickListener(fragment);
        RegPhoneDialogDismissListener backListener = new RegPhoneDialogDismissListener(fragment);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        TextView textView = new TextView(context);
        // Left, top and right padding are 16 dp converted to pixels, and the bottom padding is 0.
        textView.setPadding(app.util.StringUtils.dpToPx(16.0f), app.util.StringUtils.dpToPx(16.0f), app.util.StringUtils.dpToPx(16.0f), 0);
        // The title resource depends on isPhoneType, and either resource is formatted with the
        // verification value.
        textView.setText(context.getString(regVerificationData.isPhoneType() ? R.string.title_enter_code_phone : R.string.title_enter_code_email, regVerificationData.getValue()));
        // The text view is used as the dialog's title
        alertDialogBuilder.setCustomTitle(textView);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sms_code, null, false);
        AbstractCodeInputBinding abstractCodeInputBinding = (AbstractCodeInputBinding) binding;
        alertDialogBuilder.setView(abstractCodeInputBinding.getRoot());
        // Passing null gives the positive button no handler when the dialog is built.
        alertDialogBuilder.setPositiveButton(R.string.btn_confirm, null);
        alertDialogBuilder.setNegativeButton(R.string.btn_back, backListener);
        // Not cancelable, so a back press or an outside tap cannot close the dialog; the user has
        // to press Back or Confirm.
        alertDialogBuilder.setCancelable(false);
        AlertDialog codeDialog = alertDialogBuilder.create();
        // The confirm handler is attached once the dialog is shown
        codeDialog.setOnShowListener(new PositiveButtonBinder(codeDialog, confirmListener, abstractCodeInputBinding));
        codeDialog.show();
        // Storing the code dialog in errorDialog lets the fragment reach it after this callback
        // returns.
        fragment.errorDialog = codeDialog;
    }
}
