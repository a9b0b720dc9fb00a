/*
 * Prepares each station in an RxJava chain. It first sets the station's distance from the last
 * saved location. It then looks up in the user database whether the station id is a favorite.
 * Finally it maps that lookup through a StationPairMapper holding the station.
 */
package app.data.repository;

import android.location.Location;

import app.common.AppUtils;
import app.prefs.AppPrefs;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.Station;

public final class StationFavoriteMapper implements Function {

    public final StationSyncRepository repository;

    public StationFavoriteMapper(StationSyncRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object value) {
        BaseRepository repository = this.repository;
        Station station = (Station) value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(station, "station");
        // fill in the distance from the last known location, when there is one
        Location location = AppPrefs.getLastLocation();
        // Without a saved location the distance field keeps whatever value it already had, and
        // StationDistanceComparator sorts by that value.
        if (location != null) {
            Number latitude = station.getLatitude();
            Intrinsics.checkNotNullExpressionValue(latitude, "station.latitude");
            double doubleValue = latitude.doubleValue();
            Number longitude = station.getLongitude();
            Intrinsics.checkNotNullExpressionValue(longitude, "station.longitude");
            // The station's coordinates are wrapped in a Location first because
            // Location.distanceTo needs one; it returns metres as a float, matching the distance
            // field.
            station.distance = location.distanceTo(AppUtils.createLocation(doubleValue, longitude.doubleValue()));
        }
        // Returns the favorite lookup for station.id mapped through a StationPairMapper built with
        // this station, rather than the station itself.
        return repository.databaseUser.favoriteDao().isInFavorite(station.id).map(new StationPairMapper(station));
    }
}
