/*
 * Orders stations nearest first by their float distance field, which StationFavoriteMapper sets
 * from the last known location; the single shared INSTANCE can be reused for every sort.
 */
package app.data.repository;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.Station;

public final class StationDistanceComparator implements Comparator {
    public static final StationDistanceComparator INSTANCE = new StationDistanceComparator();

    @Override
    public final int compare(Object first, Object second) {
        Station firstStation = (Station) first;
        Station secondStation = (Station) second;
        com.dslplatform.json.DslJson<Object> updates = StationSyncRepository.converterRegistry;
        Intrinsics.checkNotNullParameter(firstStation, "o1");
        Intrinsics.checkNotNullParameter(secondStation, "o2");
        float firstDistance = firstStation.distance;
        // For example, distances 120.5 and 300.0 give -1, so the 120.5 station sorts first; equal
        // distances give 0 and keep their order in a stable sort.
        float secondDistance = secondStation.distance;
        // ascending by distance
        return firstDistance == secondDistance ? 0 : (firstDistance < secondDistance ? -1 : 1);
    }
}
