/*
 * Flips the pzs flag of the map filter screen's mFilter when run. It reads isPzs and writes back
 * the opposite, so true becomes false and false becomes true. Unlike the click listeners, it does
 * not call updateFilterViews afterwards.
 */
package app.points.listeners;

import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PzsToggleRunnable implements Runnable {

    public final FilterMapActivity activity;

    public PzsToggleRunnable(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PointsFilter pointsFilter = this$0.mFilter;
        Intrinsics.checkNotNull(pointsFilter);
        PointsFilter pointsFilter2 = this$0.mFilter;
        Intrinsics.checkNotNull(pointsFilter2);
        pointsFilter.setPzs(!pointsFilter2.isPzs());
    }
}
