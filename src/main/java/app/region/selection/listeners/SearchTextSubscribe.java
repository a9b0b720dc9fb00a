package app.region.selection.listeners;

import app.ui.binding.SearchBinding;

import k.l.c.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

/**
 * Each call adds a new SearchTextWatcher on inputEdit for the given subscriber; watchers are not
 * removed here.
 */
public final class SearchTextSubscribe implements i.a.h_2 {
    public final RegionSelectionActivity activity;

    public SearchTextSubscribe(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void a(i.a.g_2 subscriber) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(subscriber, "subscriber");
        SearchBinding searchBinding = this$0.binding;
        if (searchBinding != null) {
            searchBinding.inputEdit.addTextChangedListener(new SearchTextWatcher(subscriber));
        } else {
            // binding must exist before anything subscribes, otherwise this throws.
            Intrinsics.m("bind");
            throw null;
        }
    }
}
