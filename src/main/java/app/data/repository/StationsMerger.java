/*
 * Concatenates three station lists in argument order into a new list and pairs it with the
 * favorite id set, without sorting, filtering or removing duplicates; as an RxJava Function4 it
 * receives the lists first and the set fourth.
 */
package app.data.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/*
    Joins three lists and pairs the result with the favorites set
 */
public final class StationsMerger implements io.reactivex.functions.Function4 {
    public final static StationsMerger INSTANCE = new StationsMerger();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        HashSet<Integer> favoriteIds = (HashSet) obj4;
        com.dslplatform.json.DslJson<Object> converter = StationSyncRepository.converterRegistry;

        ArrayList stations = new ArrayList<>();
        stations.addAll(list);
        stations.addAll(list2);
        stations.addAll(list3);

        return new Pair<>(stations, favoriteIds);
    }
}
