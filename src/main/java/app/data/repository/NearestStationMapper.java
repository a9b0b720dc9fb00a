/*
 * Given a list of stations, writes each one's distance from the location captured at construction,
 * sorts the list in place nearest first and emits the closest station.
 */
package app.data.repository;

import android.location.Location;

import java.util.Collections;
import java.util.List;

import app.common.AppUtils;
import ru.brarotra.rosneft.base.data.entity.Station;

/*
* Updates station distances from the location and returns the first station after sorting
* */
public final class NearestStationMapper implements io.reactivex.functions.Function {
    /**
     * Reference point used by every apply.
     */
    public final Location location;

    public NearestStationMapper(Location location) {
        this.location = location;
    }

    @Override
    public final Object apply(Object obj) {
        Location location = this.location;
        List<Station> stations = (List) obj;

        for (Station station : stations) {
            double latitude = station.getLatitude().doubleValue();
            station.distance = location.distanceTo(
                    AppUtils.createLocation(latitude,
                            station.getLongitude().doubleValue()));

        }
        Collections.sort(stations, StationDistanceComparator.INSTANCE);

        // The incoming list itself is reordered; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return stations.get(0);
    }
}
