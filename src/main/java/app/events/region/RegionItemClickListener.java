/*
 * Handles a tap on a region row. It reads the Region at the tapped position and stores its id
 * through AppPrefs.changeRegion. It then passes the same id to the view model's sendNewRegion and
 * finishes the activity with result -1, which is Activity.RESULT_OK.
 */
package app.events.region;

import android.view.View;
import android.widget.AdapterView;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.Region;
import ru.brarotra.rosneft.base.ui.activity.events.RegionSelectorActivity;
import ru.brarotra.rosneft.base.vm.events.RegionSelectorVM;

public final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    public final RegionSelectorActivity activity;

    public RegionItemClickListener(final RegionSelectorActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id){
        final var cThis = activity;

        Intrinsics.checkNotNullParameter(cThis, "this$0");

        // Assumes the adapter holds Region items; any other item type throws ClassCastException.
        final var region = (Region) parent.getItemAtPosition(position);
        AppPrefs.changeRegion(region.getRegionId());

        // checkNotNull throws if mViewModel is null, but only after the preference has already
        // been written above.
        final var cSelectorVM = (RegionSelectorVM) cThis.mViewModel;
        Intrinsics.checkNotNull(cSelectorVM);
        cSelectorVM.sendNewRegion(region.getRegionId());

        cThis.setResult(-1);
        cThis.finish();
    }
}
