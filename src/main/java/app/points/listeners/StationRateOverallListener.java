/*
 * Writes each overall rating-bar value into StationRateActivity's StationRating and, for a score
 * of three or less, starts StationRateAdditionalActivity for a result, passing the station address
 * and that score.
 */
package app.points.listeners;

import android.content.Intent;
import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.entity.StationRating;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateActivity;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateAdditionalActivity;

/*
 * Stores the overall rating; a low rating opens the additional rating screen.
 */
public final class StationRateOverallListener
implements RatingBar.OnRatingBarChangeListener {
    public final StationRateActivity activity;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean bl) {
        StationRateActivity stationRateActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)stationRateActivity, "this$0");
        StationRating stationRating = stationRateActivity.rating;
        Intrinsics.checkNotNull((Object)stationRating);
        // The value is stored before the threshold test, so a low score is kept even if the extra
        // screen returns no result.
        stationRating.ratingOverall = f;
        // The threshold is inclusive: 3.0 opens the extra screen and 3.5 does not.
        if (f <= 3.0f) {
            Intent intent = new Intent(stationRateActivity, StationRateAdditionalActivity.class);
            Station station = stationRateActivity.station;
            Intrinsics.checkNotNull((Object)station);
            intent.putExtra("EXTRA_ADDRESS", station.address);
            StationRating stationRating2 = stationRateActivity.rating;
            Intrinsics.checkNotNull((Object)stationRating2);
            // The score sent is read back from rating, so it equals the f just stored.
            intent.putExtra("EXTRA_RATING_OVERALL", stationRating2.ratingOverall);
            // The activity's onActivityResult has to match this request code to read the
            // EXTRA_RATING result.
            stationRateActivity.startActivityForResult(intent, 48231);
        }
    }

    public StationRateOverallListener(StationRateActivity activity) {
        this.activity = activity;
    }
}
