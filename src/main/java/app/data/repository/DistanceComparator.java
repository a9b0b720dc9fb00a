/*
 * Orders map objects by their distance field, ascending, so a sort puts the nearest first; each
 * argument must be an AbsMapObject or the cast throws.
 */
package app.data.repository;

import java.util.Comparator;

import ru.brarotra.rosneft.base.data.entity.AbsMapObject;

// Compares two map objects by distance.
public final class DistanceComparator implements Comparator {
    public final static DistanceComparator INSTANCE = new DistanceComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        AbsMapObject absMapObject = (AbsMapObject) obj;
        AbsMapObject absMapObject2 = (AbsMapObject) obj2;
        com.dslplatform.json.DslJson<Object> converter = StationSyncRepository.converterRegistry;

        // Double.compare gives a total order, e.g. 120.5 before 300.0.
        return Double.compare(absMapObject.distance, absMapObject2.distance);
    }
}
