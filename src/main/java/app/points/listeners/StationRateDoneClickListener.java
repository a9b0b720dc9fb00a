/*
 * Closes StationRateAdditionalActivity and hands the detail ratings collected by its rating-bar
 * listeners back under EXTRA_RATING to the activity that started it for a result, as
 * StationRateOverallListener does.
 */
package app.points.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateAdditionalActivity;

public final class StationRateDoneClickListener
implements View.OnClickListener {
    public final StationRateAdditionalActivity activity;

    @Override
    public final void onClick(View view) {
        StationRateAdditionalActivity stationRateAdditionalActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)stationRateAdditionalActivity, "this$0");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_RATING", stationRateAdditionalActivity.rating);
        // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives it.
        stationRateAdditionalActivity.setResult(-1, intent);
        stationRateAdditionalActivity.finish();
    }

    public StationRateDoneClickListener(StationRateAdditionalActivity activity) {
        this.activity = activity;
    }
}
