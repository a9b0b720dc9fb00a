/*
 * Handles the submit tap on StationRateActivity. The four text inputs are validated first, then a
 * theme and an overall rating are required, and only then does SupportVM receive the station id,
 * rating, texts and theme through rateStation. A failed theme or rating check shows a snackbar,
 * and any failed check returns without sending.
 */
package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.entity.StationRating;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateActivity;
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM;

public final class StationRateSubmitClickListener
implements View.OnClickListener {
    public final StationRateActivity activity;

    @Override
    public final void onClick(View view) {
        block2 : {
            StationRateActivity stationRateActivity = this.activity;
            Intrinsics.checkNotNullParameter((Object)stationRateActivity, "this$0");
            // The non-short-circuit & calls validate on every input even after one fails, so each
            // field runs its own check; any false result exits here without a snackbar.
            if (!(stationRateActivity.mBind.inputOne.validate() & stationRateActivity.mBind.inputFour.validate() & stationRateActivity.mBind.inputTwo.validate() & stationRateActivity.mBind.inputThree.validate())) break block2;
            Integer n2 = stationRateActivity.selectedTheme;
            // Only a theme equal to -1 is rejected; a null selectedTheme skips this message and
            // goes on to the rating check.
            if (stationRateActivity.selectedTheme != null && n2 != null && n2 == -1) {
                stationRateActivity.showSnackBar(stationRateActivity.getString(R.string.error_need_theme));
            } else {
                StationRating stationRating = stationRateActivity.rating;
                Intrinsics.checkNotNull((Object)stationRating);
                // An overall rating of 0 or less counts as not rated: 0.0 blocks sending and 0.5
                // passes.
                if (stationRating.ratingOverall <= 0.0f) {
                    stationRateActivity.showSnackBar(stationRateActivity.getString(R.string.error_need_rate));
                } else {
                    // mViewModel is cast to SupportVM; the not-null checks that follow fail at
                    // once if the view model, station, rating or theme is missing.
                    SupportVM supportVM = (SupportVM)stationRateActivity.mViewModel;
                    Intrinsics.checkNotNull(supportVM);
                    Station station = stationRateActivity.station;
                    Intrinsics.checkNotNull((Object)station);
                    int n3 = station.id;
                    StationRating stationRating2 = stationRateActivity.rating;
                    Intrinsics.checkNotNull((Object)stationRating2);
                    // The binding holds comment, email, name, phone as inputOne to inputFour.
                    String charSequence = stationRateActivity.mBind.inputFour.getCleanText();
                    String string2 = stationRateActivity.mBind.inputThree.getCleanText();
                    String string3 = stationRateActivity.mBind.inputOne.getCleanText();
                    String charSequence2 = stationRateActivity.mBind.inputTwo.getCleanText();
                    Integer n4 = stationRateActivity.selectedTheme;
                    Intrinsics.checkNotNull(n4);
                    // The texts go in the order phone, name, comment, email, as rateStation takes them.
                    supportVM.rateStation(n3, stationRating2, charSequence, string2, string3, charSequence2, n4);
                }
            }
        }
    }

    public StationRateSubmitClickListener(StationRateActivity activity) {
        this.activity = activity;
    }
}
