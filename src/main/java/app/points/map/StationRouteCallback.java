/*
 * Opens a route to a station once it has loaded. onSuccess resets the fragment's route indicator,
 * then passes three things to StringUtils.openRoute: the fragment's progressHost, the last
 * location stored in AppPrefs, and a Location built from the station's coordinates.
 */
package app.points.map;

import android.location.Location;

import app.common.AppUtils;
import app.feedback.listeners.BaseViewModelActivity;
import app.prefs.AppPrefs;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class StationRouteCallback implements AsyncResultObserver.SuccessCallback {
  public final PointsMapFragment pointsFragment;

  public StationRouteCallback(PointsMapFragment fragment) {
    pointsFragment = fragment;
  }

  @Override
  public final void onSuccess(Object data) {
    PointsMapFragment this$0 = pointsFragment;
    Station station = (Station) data;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(station, "station");
    // The indicator is reset first, so it is cleared even if a later step throws.
    this$0.resetRouteIndicator();
    BaseViewModelActivity baseViewModelActivity = this$0.progressHost;
    Location location = AppPrefs.getLastLocation();
    // Latitude and longitude arrive as Number. If either is null, checkNotNullExpressionValue
    // throws and no route opens.
    Number latitude = station.getLatitude();
    Intrinsics.checkNotNullExpressionValue(latitude, "station.latitude");
    double doubleValue = latitude.doubleValue();
    Number longitude = station.getLongitude();
    Intrinsics.checkNotNullExpressionValue(longitude, "station.longitude");
    StringUtils.openRoute(baseViewModelActivity, location, AppUtils.createLocation(doubleValue, longitude.doubleValue()));
  }
}
