/*
 * Filter listener with the same effect as RegionFilterCompleteListener. After a filter pass, the
 * emptyText view is shown only when no regions matched.
 */
package app.events.region;

import android.widget.Filter;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.events.RegionSelectorActivity;

public final class RegionFilterResultListener implements Filter.FilterListener {
    public final RegionSelectorActivity activity;

    public RegionFilterResultListener(final RegionSelectorActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFilterComplete(final int count){
        final var cThis = activity;

        Intrinsics.checkNotNullParameter(cThis, "this$0");

        final var filterView = cThis.getBinding().emptyText;
        // Example: count 0 gives true and the empty text is shown; count 5 gives false.
        final boolean filterViewVisibility = count == 0;

        cThis.setVisibility(filterView, filterViewVisibility);
    }
}
