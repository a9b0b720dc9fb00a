package app.region.selection.listeners;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.dialog.listeners.DismissDelegateListener;
import app.dialog.listeners.DismissRelayListener;
import app.ui.binding.DualButtonBinding;

import e.b.c.i_2;
import e.m.d_2;
import k.l.c.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM;

/**
 * Receives the answer to the fine-location permission request: a grant starts the region lookup, a
 * denial may build a dialog instead.
 */
public final class LocationPermissionCallback implements e.a.e.b {
    public final RegionSelectionActivity activity;

    public LocationPermissionCallback(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void a(Object obj) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        // Unboxing in the if below needs a non-null Boolean result.
        Boolean granted = (Boolean) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.d(granted, "granted");
        if (granted) {
            RegionSelectionVM regionSelectionVM = this$0.mViewModel;
            // With no view model yet, a grant does nothing at all.
            if (regionSelectionVM != null) {
                regionSelectionVM.getRegionByLocation();
            }
        } else if (!e.j.b.a.e(this$0, "android.permission.ACCESS_FINE_LOCATION")) {
            // Permission was permanently denied: offer a dialog that leads to the settings
            DialogConfirmClickListener dialogConfirmClickListener = new DialogConfirmClickListener(this$0);
            ViewDataBinding viewDataBinding = d_2.c(LayoutInflater.from(this$0), R.layout.dialog_request_permission, null, false);
            Intrinsics.d(viewDataBinding, "inflate(\n               …      false\n            )");
            DualButtonBinding binding = (DualButtonBinding) viewDataBinding;
            Intrinsics.c(this$0);
            i_2.a builder = new i_2.a(this$0);
            builder.f(binding.c);
            builder.a.k = false;
            i_2 alertDialog = builder.g();
            // Only the right button gets the confirm listener that starts settingsLauncher; the
            // left gets null.
            binding.rightButton.setOnClickListener(new DismissRelayListener(alertDialog, dialogConfirmClickListener));
            binding.leftButton.setOnClickListener(new DismissDelegateListener(alertDialog, null));
            Intrinsics.d(alertDialog, "alertDialog");
            // The dialog is stored on the activity, so each later denial replaces the previous
            // reference.
            this$0.dialog = alertDialog;
        }
    }
}
