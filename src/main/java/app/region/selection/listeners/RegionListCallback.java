/*
 * Success callback that puts a loaded list of regions into the activity's RecyclerView
 * ListAdapter.
 */
package app.region.selection.listeners;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

public final class RegionListCallback implements AsyncResultObserver.SuccessCallback {
    public final RegionSelectionActivity activity;

    public RegionListCallback(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        List regions = (List) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ListAdapter listAdapter = this$0.adapter;
        if (listAdapter != null) {
            // submitList compares the new list with the current one and updates only the rows that
            // changed. Submitting the same list instance again is ignored by ListAdapter.
            listAdapter.submitList(regions);
        } else {
            // adapter must be set before the first result arrives. Otherwise the Kotlin runtime
            // throws an uninitialized-property error.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
