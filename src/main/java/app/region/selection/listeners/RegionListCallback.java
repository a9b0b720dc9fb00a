package app.region.selection.listeners;

import e.x.b.v;

import java.util.List;

import app.ui.cabinet.watch.AsyncResultObserver;

import k.l.c.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

/**
 * Success callback that pushes the loaded region list into the adapter.
 */
public final class RegionListCallback implements AsyncResultObserver.SuccessCallback {
    public final RegionSelectionActivity activity;

    public RegionListCallback(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        // The list is forwarded as is; an empty list reaches the adapter too.
        List regions = (List) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.e(this$0, "this$0");
        v listAdapter = this$0.adapter;
        if (listAdapter != null) {
            listAdapter.i(regions);
        } else {
            // adapter must be set before the first result arrives, otherwise this throws.
            Intrinsics.m("adapter");
            throw null;
        }
    }
}
