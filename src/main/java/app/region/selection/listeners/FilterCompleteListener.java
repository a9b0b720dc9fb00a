/*
 * Runs when a filtering pass on the region list finishes and tells the activity whether the title
 * view should be shown, based on whether the pass matched any items. SearchFilterConsumer passes
 * the activity's filterListener along with each query.
 */
package app.region.selection.listeners;

import android.widget.Filter;

import app.ui.binding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

public final class FilterCompleteListener implements Filter.FilterListener {
    public final RegionSelectionActivity activity;

    public FilterCompleteListener(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onFilterComplete(int count) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SearchBinding searchBinding = this$0.bind;
        if (searchBinding != null) {
            // count == 0 is true only for an empty result. A query that matches 0 regions passes
            // true, and one that matches 3 passes false.
            this$0.setVisibility(searchBinding.titleView, count == 0);
        } else {
            // A null bind means the binding was read before the activity set it. The Kotlin
            // runtime throws here, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
    }
}
