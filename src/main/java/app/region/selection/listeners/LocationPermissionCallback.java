/*
 * Reacts to the answer to the fine location permission request. A grant goes straight to the view
 * model's location-based region lookup. A denial with no rationale to show opens a non-cancelable
 * dialog. That dialog's right button relays to DialogConfirmClickListener to start the settings
 * launcher, and its left button gets a DismissDelegateListener with a null delegate. The dialog is
 * kept in the activity's dialog field. A denial that can still show a rationale changes nothing.
 */
package app.region.selection.listeners;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.dialog.listeners.DismissDelegateListener;
import app.dialog.listeners.DismissRelayListener;
import app.ui.binding.DualButtonBinding;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM;

public final class LocationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final RegionSelectionActivity activity;

    public LocationPermissionCallback(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        Boolean granted = (Boolean) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The result must not be null. Otherwise the Kotlin runtime throws here instead of failing
        // on the unboxing in the next line.
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted) {
            RegionSelectionVM regionSelectionVM = this$0.mViewModel;
            if (regionSelectionVM != null) {
                regionSelectionVM.getRegionByLocation();
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this$0, "android.permission.ACCESS_FINE_LOCATION")) {
            // Permission was permanently denied: offer a dialog that leads to the settings
            DialogConfirmClickListener dialogConfirmClickListener = new DialogConfirmClickListener(this$0);
            // Inflated with a null parent and attachToParent false because the root view goes to
            // the dialog builder below, not into an existing layout.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this$0), R.layout.dialog_request_permission, null, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n               …      false\n            )");
            DualButtonBinding binding = (DualButtonBinding) viewDataBinding;
            Intrinsics.checkNotNull(this$0);
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            builder.setView(binding.getRoot());
            // With cancelable false, back presses and outside taps do not close the dialog.
            builder.setCancelable(false);
            // show() builds the dialog, displays it and returns it. The button listeners are
            // attached afterwards because they need this instance.
            AlertDialog alertDialog = builder.show();
            binding.rightButton.setOnClickListener(new DismissRelayListener(alertDialog, dialogConfirmClickListener));
            binding.leftButton.setOnClickListener(new DismissDelegateListener(alertDialog, null));
            Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
            // Stored on the activity, replacing any earlier dialog reference held there.
            this$0.dialog = alertDialog;
        }
    }
}
