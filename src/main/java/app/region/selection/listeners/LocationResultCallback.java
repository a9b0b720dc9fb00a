/*
 * Handles the return from a launch whose result carries no data. It checks the fine location
 * permission again. If the permission is now granted, it asks the view model to find the region by
 * location. If it is still missing, nothing happens.
 */
package app.region.selection.listeners;

import app.feedback.listeners.BaseViewModelActivity;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM;

public final class LocationResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final RegionSelectionActivity activity;

    public LocationResultCallback(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The activity is read through its BaseViewModelActivity supertype, so mViewModel has to
        // be cast to RegionSelectionVM below.
        BaseViewModelActivity this$0 = (BaseViewModelActivity) this.activity;
        kotlin.Unit it = (kotlin.Unit) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if ((androidx.core.content.ContextCompat.checkSelfPermission(this$0, "android.permission.ACCESS_FINE_LOCATION") == 0 ? 1 : 0) != 0) {
            RegionSelectionVM regionSelectionVM = (RegionSelectionVM) this$0.mViewModel;
            if (regionSelectionVM != null) {
                // Skipped without error when the view model is null.
                regionSelectionVM.getRegionByLocation();
            }
        }
    }
}
