/*
 * Error callback for an AsyncResultObserver on StationRateActivity: it hands the AsyncError to
 * processErrorBySnackBar and leaves the activity open, unlike StationRateSubmitSuccessListener,
 * which finishes it.
 */
package app.points.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateActivity;

public final class StationRateErrorListener
implements AsyncResultObserver.ErrorCallback {
    public final StationRateActivity activity;

    @Override
    public final void onError(AsyncError asyncError) {
        StationRateActivity stationRateActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)((Object)stationRateActivity), "this$0");
        // The error is passed on unchecked, so a null AsyncError reaches processErrorBySnackBar as
        // it is.
        stationRateActivity.processErrorBySnackBar(asyncError);
    }

    public StationRateErrorListener(StationRateActivity activity) {
        this.activity = activity;
    }
}
