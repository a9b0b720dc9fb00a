/*
 * Combines three lists of map objects into one and, when a last location is stored, sets each
 * object's distance from it and sorts nearest first; the result, capped at 500 entries, is paired
 * with the incoming favorites set. As an RxJava Function4 it receives the three lists in order,
 * then the id set.
 */
package app.data.repository;

import android.location.Location;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.common.AppUtils;
import app.prefs.AppPrefs;
import ru.brarotra.rosneft.base.data.entity.AbsMapObject;

/*
* Joins three lists of map objects, updates their distance from the last known location
* and pairs at most 500 of them with the favorites set
* */
public final class MapObjectsMerger implements io.reactivex.functions.Function4 {
    public final static MapObjectsMerger INSTANCE = new MapObjectsMerger();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        HashSet<Integer> set = (HashSet) obj4;
        com.dslplatform.json.DslJson<Object> converter = StationSyncRepository.converterRegistry;

        // Merge the three lists of map objects
        ArrayList<AbsMapObject> mapObjects = new ArrayList<>();
        mapObjects.addAll(list);
        mapObjects.addAll(list2);
        mapObjects.addAll(list3);

        // Without a saved location, distances keep their old values and the plain concatenation
        // order is kept before capping.
        Location location = AppPrefs.getLastLocation();
        if (location != null) {
            for (AbsMapObject mapObject : mapObjects) {
                double latitude = mapObject.getLatitude().doubleValue();
                mapObject.distance = location.distanceTo(
                        AppUtils.createLocation(
                                latitude,
                                mapObject.getLongitude().doubleValue())
                );
            }
            kotlin.collections.CollectionsKt.sortWith(mapObjects, DistanceComparator.INSTANCE);
        }

        // subList returns a view backed by mapObjects; e.g. 620 objects give the 500 nearest.
        return new Pair<List<AbsMapObject>, HashSet<Integer>>(
                (mapObjects.size() > 500) ? mapObjects.subList(0, 500) : mapObjects,
                set
        );
    }
}
