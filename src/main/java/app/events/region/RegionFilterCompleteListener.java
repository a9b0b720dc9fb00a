/*
 * Filter listener for the region list. When filtering finishes, the empty-state text in the
 * activity's binding is shown if count is 0 and not shown otherwise.
 */
package app.events.region;

import android.widget.Filter;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.events.RegionSelectorActivity;

public final class RegionFilterCompleteListener implements Filter.FilterListener {
    public final RegionSelectorActivity activity;

    public RegionFilterCompleteListener(final RegionSelectorActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFilterComplete(final int count){
        final var cThis = activity;
        Intrinsics.checkNotNullParameter(cThis, "this$0");

        final var now = cThis.getBinding().emptyText;
        // Example: a query matching 3 regions gives count 3 and false; a query matching none gives
        // 0 and true.
        final boolean nowVisibility = count == 0;

        cThis.setVisibility(now, nowVisibility);
    }
}
