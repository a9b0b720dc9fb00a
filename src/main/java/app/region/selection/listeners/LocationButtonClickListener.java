/*
 * Handles the location button. If fine location is already granted, it asks the view model to look
 * up the region from the device location. Otherwise it starts the activity's permission launcher
 * for that permission, and a later answer is handled elsewhere.
 */
package app.region.selection.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM;

public final class LocationButtonClickListener implements View.OnClickListener {
    public final RegionSelectionActivity activity;

    public LocationButtonClickListener(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. The
        // ternary turns that into 1, so this branch runs only when the permission is granted.
        if ((androidx.core.content.ContextCompat.checkSelfPermission(this$0, "android.permission.ACCESS_FINE_LOCATION") == 0 ? 1 : 0) != 0) {
            RegionSelectionVM regionSelectionVM = this$0.mViewModel;
            // A null view model skips the lookup instead of throwing.
            if (regionSelectionVM != null) {
                regionSelectionVM.getRegionByLocation();
            }
        } else {
            this$0.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION", null);
        }
    }
}
