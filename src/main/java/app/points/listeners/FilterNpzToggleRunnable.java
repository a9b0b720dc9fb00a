/*
 * Flips the npz flag on FilterMapActivity's current PointsFilter; FilterNpzToggleClickListener
 * runs it inline and refreshes the views itself.
 */
package app.points.listeners;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterNpzToggleRunnable
implements Runnable {
    public final FilterMapActivity activity;

    @Override
    public final void run() {
        FilterMapActivity filterMapActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // Both reads take the same mFilter field, so a null filter fails at the first check and
        // nothing is changed.
        PointsFilter pointsFilter = filterMapActivity.mFilter;
        Intrinsics.checkNotNull((Object)pointsFilter);
        PointsFilter pointsFilter2 = filterMapActivity.mFilter;
        Intrinsics.checkNotNull((Object)pointsFilter2);
        // XOR with true negates the flag: isNpz true gives setNpz(false), and false gives true.
        pointsFilter.setNpz(pointsFilter2.isNpz() ^ true);
    }

    public FilterNpzToggleRunnable(FilterMapActivity activity) {
        this.activity = activity;
    }
}
