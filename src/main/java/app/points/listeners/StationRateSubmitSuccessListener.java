/*
 * Success callback for the rating submission: it shows the message_sent toast and closes
 * StationRateActivity, ignoring the result object.
 */
package app.points.listeners;

import android.widget.Toast;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateActivity;

public final class StationRateSubmitSuccessListener
implements AsyncResultObserver.SuccessCallback {
    public final StationRateActivity activity;

    @Override
    public final void onSuccess(Object object) {
        StationRateActivity stationRateActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)stationRateActivity, "this$0");
        // Duration 1 is Toast.LENGTH_LONG; the toast is shown before finish and stays on screen
        // after the activity closes.
        Toast.makeText(stationRateActivity, R.string.message_sent, 1).show();
        stationRateActivity.finish();
    }

    public StationRateSubmitSuccessListener(StationRateActivity activity) {
        this.activity = activity;
    }
}
