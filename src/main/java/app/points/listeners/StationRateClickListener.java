/*
 * Opens the rating screen for the station loaded into the station activity, passing the Station
 * object as the "EXTRA_STATION" extra.
 */
package app.points.listeners;

import android.content.Intent;
import android.view.View;

import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.points.StationItemActivity;
import ru.brarotra.rosneft.base.ui.activity.points.StationRateActivity;

public final class StationRateClickListener implements View.OnClickListener {

    public final StationItemActivity activity;

    @Override
    public final void onClick(View view) {
        Station station = activity.mStation;
        // Clicks are ignored while no station is set. StationDataCallback is what stores the
        // loaded station in mStation.
        if (station != null) {
            Intent intent = new Intent(activity, StationRateActivity.class);
            // This putExtra call compiles only because Station is Parcelable or Serializable.
            intent.putExtra("EXTRA_STATION", station);
            activity.startActivity(intent);
        }
    }

    public StationRateClickListener(StationItemActivity activity) {
        this.activity = activity;
    }
}
