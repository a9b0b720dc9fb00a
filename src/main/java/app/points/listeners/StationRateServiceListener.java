/*
 * Copies each new rating-bar value into ratingService of StationRateAdditionalActivity's
 * StationRating, which StationRateDoneClickListener later returns to the caller.
 */
package app.points.listeners;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.StationRating;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateAdditionalActivity;

public final class StationRateServiceListener
implements RatingBar.OnRatingBarChangeListener {
    public final StationRateAdditionalActivity activity;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean bl) {
        StationRateAdditionalActivity stationRateAdditionalActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)stationRateAdditionalActivity, "this$0");
        StationRating stationRating = stationRateAdditionalActivity.rating;
        // The bar and the fromUser flag are ignored, so values set from code are stored too;
        // rating must already exist or this check fails.
        Intrinsics.checkNotNull((Object)stationRating);
        stationRating.ratingService = f;
    }

    public StationRateServiceListener(StationRateAdditionalActivity activity) {
        this.activity = activity;
    }
}
