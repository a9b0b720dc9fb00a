/*
 * Opens a route from the last saved location to the shown station. The station's latitude and
 * longitude arrive as Number values, are turned into doubles and are wrapped in a Location by
 * AppUtils.createLocation. StringUtils.openRoute then receives the activity, the saved location
 * and that destination.
 */
package app.points.listeners;

import android.location.Location;
import android.view.View;

import app.common.AppUtils;
import app.prefs.AppPrefs;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.points.StationItemActivity;

public final class StationRouteClickListener implements View.OnClickListener {

    public final StationItemActivity activity;

    public StationRouteClickListener(StationItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StationItemActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Read as is from AppPrefs and passed on unchanged as the start of the route.
        Location location = AppPrefs.getLastLocation();
        Station station = this$0.mStation;
        Intrinsics.checkNotNull(station);
        Number latitude = station.getLatitude();
        // Fails if the station has no latitude; the same check guards the longitude below.
        Intrinsics.checkNotNullExpressionValue(latitude, "mStation!!.latitude");
        double latitudeValue = latitude.doubleValue();
        Station station2 = this$0.mStation;
        Intrinsics.checkNotNull(station2);
        Number longitude = station2.getLongitude();
        Intrinsics.checkNotNullExpressionValue(longitude, "mStation!!.longitude");
        StringUtils.openRoute(
                this$0,
                location,
                AppUtils.createLocation(
                        latitudeValue,
                        longitude.doubleValue()
                )
        );
    }
}
