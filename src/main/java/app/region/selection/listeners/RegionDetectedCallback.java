/*
 * Completes the region screen once a region has been found. It sends the region's id to the view
 * model and shows a short toast with the detected-region text and the region name. It then sets
 * RESULT_OK and closes the activity.
 */
package app.region.selection.listeners;

import android.widget.Toast;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.Region;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM;

public final class RegionDetectedCallback implements AsyncResultObserver.SuccessCallback {
    public final RegionSelectionActivity activity;

    public RegionDetectedCallback(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        Region region = (Region) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(region, "region");
        AbsVM vm = this$0.mViewModel;
        // Unlike the location handlers, a null view model here makes the Kotlin runtime throw
        // rather than being skipped.
        Intrinsics.checkNotNull(vm);
        ((RegionSelectionVM) vm).sendNewRegion(region.getRegionId());
        // Duration 0 is Toast.LENGTH_SHORT. The text is the string resource, one space, then the
        // region name.
        Toast.makeText(this$0, this$0.getString(R.string.region_detected) + ' ' + region.getName(), 0).show();
        // -1 is Activity.RESULT_OK, set before finish() so the calling screen receives it.
        this$0.setResult(-1);
        this$0.finish();
    }
}
