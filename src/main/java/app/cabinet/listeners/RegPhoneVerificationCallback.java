/*
 * Shows the list of phone verification options as a single-choice dialog once they load. A row
 * click stores the picked option on the fragment, confirm is handled by
 * RegPhoneConfirmClickListener, and the built dialog is kept on the fragment so it can be shown
 * again.
 */
package app.cabinet.listeners;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.dialog.listeners.NoOpDialogClickListener;
import app.dialog.listeners.PositiveButtonShowListener;
import app.feedback.listeners.BaseViewModelActivity;
import app.ui.adapter.RegVerificationAdapter;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneVerificationCallback implements AsyncResultObserver.SuccessCallback {
    public RegPhoneVerificationCallback(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    private final void onSuccess(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment.technicalWorkAlert);
        fragment.technicalWorkAlert.showContent();
        // The previous choice is cleared before the dialog opens, so confirming without tapping a
        // row leaves verificationData null.
        fragment.verificationData = null;
        // Earlier dialogs are dismissed before this one is built and stored.
        fragment.dismissDialogs();
        BaseViewModelActivity baseViewModelActivity = fragment.progressHost;
        RegPhoneConfirmClickListener confirmListener = new RegPhoneConfirmClickListener(fragment);
        // The same list feeds both the adapter and the click listener, so row positions and list
        // indexes line up.
        RegPhoneDialogClickListener dialogClickListener = new RegPhoneDialogClickListener(fragment, list);
        Intrinsics.checkNotNullParameter(list, "list");
        TextView titleView = new TextView(baseViewModelActivity);
        // The custom title gets 16 dp padding on the left, top and right and none at the bottom.
        titleView.setPadding(StringUtils.dpToPx(16.0f), StringUtils.dpToPx(16.0f), StringUtils.dpToPx(16.0f), 0);
        titleView.setText(R.string.title_reg_validation);
        Intrinsics.checkNotNull(baseViewModelActivity);
        // Single-choice dialog listing the available verification options
        AlertDialog.Builder builder = new AlertDialog.Builder(baseViewModelActivity);
        builder.setCustomTitle(titleView);
        RegVerificationAdapter regVerificationAdapter = new RegVerificationAdapter(list);
        // -1 means no row is preselected.
        builder.setSingleChoiceItems(regVerificationAdapter, -1, dialogClickListener);
        // The positive button gets no listener here; confirmListener is passed with the dialog to
        // PositiveButtonShowListener, which is installed as the show listener.
        builder.setPositiveButton(R.string.btn_confirm, null);
        builder.setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE);
        // Not cancelable: back presses and outside touches do not close the dialog, so only its
        // buttons end it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new PositiveButtonShowListener(dialog, confirmListener));
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create().apply {\u2026)\n            }\n        }");
        dialog.show();
        // Stored after show so RegPhoneDialogDismissListener can show this same dialog again.
        fragment.dialog = dialog;
    }

    private final RegPhoneFragment fragment;

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is not a List; its entries are cast to
        // RegVerificationData only when a row is clicked.
        onSuccess((List) result);
    }
}
