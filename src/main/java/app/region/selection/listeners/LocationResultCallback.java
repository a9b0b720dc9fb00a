package app.region.selection.listeners;

import app.feedback.listeners.BaseViewModelActivity;

import k.l.c.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM;

/**
 * Handles a launcher result; the result object is not consulted, only the current permission state
 * decides.
 */
public final class LocationResultCallback implements e.a.e.b {
    public final RegionSelectionActivity activity;

    public LocationResultCallback(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseViewModelActivity this$0 = (BaseViewModelActivity) this.activity;
        k.g_2 it = (k.g_2) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.e(this$0, "this$0");
        // Only a check result of 0 starts the lookup; any other value ends silently, with no new
        // dialog.
        if ((e.j.c.a.a(this$0, "android.permission.ACCESS_FINE_LOCATION") == 0 ? 1 : 0) != 0) {
            RegionSelectionVM regionSelectionVM = (RegionSelectionVM) this$0.mViewModel;
            if (regionSelectionVM != null) {
                regionSelectionVM.getRegionByLocation();
            }
        }
    }
}
