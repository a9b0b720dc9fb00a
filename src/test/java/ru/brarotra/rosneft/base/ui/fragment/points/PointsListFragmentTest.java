/*
 * Checks the stations list page of the stations section: distance ordering, pull-to-refresh
 * against the back end, and the cap that MapObjectsMerger applies. The first test goes through the
 * UI. The map must carry the synced stations and a fix must be reported before the list opens, so
 * its sort has a position to work from. The second test calls the merger directly with 600 built
 * stations, first with no saved location and then with one saved in AppPrefs.
 */
package ru.brarotra.rosneft.base.ui.fragment.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragmentTest.map;
import static ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragmentTest.reportLocation;
import static ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragmentTest.stations;

import android.location.Location;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import app.data.repository.MapObjectsMerger;
import app.prefs.AppPrefs;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;

public class PointsListFragmentTest extends ProgramTest {

    /** P4: the list page shows the stations nearest first; pulling it down syncs and shows what changed on the back end. */
    @Test
    public void listIsSortedByDistanceAndPullRefreshesIt() throws Exception {
        MainActivity main = startMain(false);
        map(main);
        reportLocation(main);
        ContainerStationsFragment section = stations(main);
        // The map button switches the section to its list page, which is the section's second
        // child fragment.
        tap(section.getBinding().mapButton);
        frames(section.getView());
        PointsListFragment list = (PointsListFragment) section.getChildFragmentManager().getFragments().get(1);
        await(() -> list.getAdapter().getItemCount() == 4);
        int[] ids = new int[4];
        for (int i = 0; i < 4; i++) {
            ids[i] = ((Station) list.getAdapter().getItem(i)).id;
        }
        // Station 2 comes first because the reported fix lies right beside it.
        assertEquals("[2, 1, 3, 4]", java.util.Arrays.toString(ids));
        assertEquals(4, list.mBind.recyclerView.getChildCount());

        // A deleted flag with a modified time after now lets the next sync pick up the removal,
        // taking the list from 4 to 3.
        State.Station gone = server.state.stations.get(2);
        gone.deleted = true;
        gone.modified = server.state.now() + 1;
        pull(list.mBind.swipeRefresh);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    /** With a location the list keeps the 500 nearest, nearest first; without one, the first 500 as stored. */
    @Test
    public void listKeepsAtMost500NearestFirst() {
        List<Station> stored = new ArrayList<>();
        for (int i = 0; i < 600; i++) {
            Station station = new Station();
            station.id = i;
            // Each station lies 0.01° further south at one longitude: id 599 sits at 54.01,
            // nearest a fix at 54. Counting 500 nearest from there ends at id 100, at 59.0.
            station.lat = 60 - i * 0.01;
            station.lng = 37;
            stored.add(station);
        }
        List<AbsMapObject> none = Collections.emptyList();

        // No location is saved at this point, so the merger keeps the first 500 in stored order,
        // starting with id 0.
        List<AbsMapObject> unsorted = merge(stored, none);
        assertEquals(500, unsorted.size());
        assertEquals(0, ((Station) unsorted.get(0)).id);

        Location here = new Location("");
        here.setLatitude(54);
        here.setLongitude(37);
        AppPrefs.saveLastLocation(here);
        List<AbsMapObject> nearest = merge(stored, none);
        assertEquals(500, nearest.size());
        assertEquals(599, ((Station) nearest.get(0)).id);
        assertEquals(100, ((Station) nearest.get(499)).id);
    }

    @SuppressWarnings("unchecked")
    private static List<AbsMapObject> merge(List<Station> stations, List<AbsMapObject> none) {
        // The merger takes the stations, two more object lists and a set of ids, and returns a
        // Pair; only the merged list in first is used here.
        return ((Pair<List<AbsMapObject>, HashSet<Integer>>) MapObjectsMerger.INSTANCE.apply(stations, none, none, new HashSet<Integer>())).first;
    }
}
