/*
 * Tests the stations map page: placemarks and clusters, the my-location marker and button, and
 * routes to the nearest station started from the map or from a widget intent. The static helpers
 * are also used by the list and card-sheet tests. stations finds the section among main's
 * fragments, and map waits until the synced points stand on the map. reportLocation feeds a GPS
 * fix through Robolectric's LocationManager shadow, and nextRoute picks the first VIEW intent
 * started. Tests call map before reportLocation, so the camera and the routes have the synced
 * stations to work with.
 */
package ru.brarotra.rosneft.base.ui.fragment.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.fragment.app.Fragment;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Cluster;
import com.yandex.mapkit.map.PlacemarkMapObject;


import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;

public class PointsMapFragmentTest extends ProgramTest {

    /** The stations section (drawer section 0, shown at the start). */
    public static ContainerStationsFragment stations(MainActivity main) {
        // Throws rather than returning null, so a caller fails at once at the lookup and not later
        // on a null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContainerStationsFragment) {
                return (ContainerStationsFragment) f;
            }
        }
        throw new AssertionError("no stations section");
    }

    /** The map page of the stations section, once the synced points (not the seeded ones) are on the map. */
    static PointsMapFragment map(MainActivity main) {
        // The map page is the section's first child fragment; the list page is the second.
        PointsMapFragment map = (PointsMapFragment) stations(main).getChildFragmentManager().getFragments().get(0);
        // Four placemarks alone could be the seeded set; only the second placemark standing at
        // exactly 55.76 marks the synced one.
        await(() -> map.clusterCollection.getPlacemarks().size() == 4
                && map.clusterCollection.getPlacemarks().get(1).getGeometry().getLatitude() == 55.76);
        return map;
    }

    /** The phone reports a fix near the Moscow station 2 (55.76, 37.61). */
    static void reportLocation(Activity activity) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(55.76);
        // 37.62 against the station's 37.61 keeps the fix close to the station but not on it, so a
        // route has two distinct ends.
        location.setLongitude(37.62);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        // Idling the main looper runs the location callbacks before the caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next route opened in the maps app (earlier screens the start opens are passed over). */
    static String nextRoute(Activity activity) {
        return await(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Intents that are not ACTION_VIEW give null, so the wait passes them by and takes the
            // next one.
            return intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getDataString() : null;
        });
    }

    /** P1: the synced stations stand on the map as placemarks with icons (price labels when the filter asks), and near ones gather in a counted cluster. */
    @Test
    public void stationsStandOnTheMapInClusters() {
        MainActivity main = startMain(false);
        PointsMapFragment map = map(main);
        PlacemarkMapObject second = map.clusterCollection.getPlacemarks().get(1);
        assertEquals(37.61, second.getGeometry().getLongitude(), 1e-6);
        // The plain icon width is kept for comparison once price labels are turned on.
        int plainWidth = second.getIcon().getImage().getWidth();

        // The filter screen comes back asking for prices on the map: the icons widen to hold the price label.
        tap(stations(main).getBinding().filterButton);
        FilterMapActivity filter = nextOf(main, FilterMapActivity.class); // after the first run's welcome screens
        await(() -> filter.mBind.scrollView.getVisibility() == View.VISIBLE);
        tap(filter.mBind.switchPrices);
        tap(filter.findViewById(R.id.apply_changes));
        // Robolectric does not deliver the filter's result, so the test hands it to main with the
        // filter's own result code.
        shadowOf(main).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), null);
        await(() -> map.clusterCollection.getPlacemarks().size() == 4
                && map.clusterCollection.getPlacemarks().get(1).getIcon().getImage().getWidth() > plainWidth);

        // Zoomed out over Moscow, its two stations make one cluster labelled with their count.
        map.yandexMap.moveByGesture(new CameraPosition(new Point(55.73, 37.6), 9f, 0f, 0f));
        assertEquals(1, map.clusterCollection.getClusters().size());
        Cluster cluster = map.clusterCollection.getClusters().get(0);
        assertEquals(2, cluster.getSize());
        // The cluster's icon id carries the count, text_2 for two stations.
        assertEquals("text_2", cluster.getAppearance().getIcon().getId());
        tap(map.getMBind().zoomInButton);
        assertEquals(0, map.clusterCollection.getClusters().size());
    }

    /** P2: a location fix puts the "me" marker on the map, and the my-location button brings the camera back to it. */
    @Test
    public void myLocationIsShownAndTheButtonReturnsToIt() {
        MainActivity main = startMain(false);
        PointsMapFragment map = map(main);
        reportLocation(main);
        assertEquals(37.62, map.getCurrentLocationMarker().getGeometry().getLongitude(), 1e-6);
        assertEquals(55.76, AppPrefs.getLastLocation().getLatitude(), 1e-6);

        // The camera is sent far away first, so the button's effect shows as a return to 55.76 at
        // zoom 17.
        map.yandexMap.moveByGesture(new CameraPosition(new Point(59.9, 30.3), 8f, 0f, 0f));
        tap(map.getMBind().myLocationButtonLayout);
        assertEquals(55.76, map.yandexMap.getCameraPosition().getTarget().getLatitude(), 1e-6);
        assertEquals(17f, map.yandexMap.getCameraPosition().getZoom(), 0f);
    }

    /** P3: the map's route button, and the widget's "nearest station" (action 10000), open a route to the nearest station. */
    @Test
    public void routeToTheNearestStation() {
        MainActivity main = startMain(false);
        PointsMapFragment map = map(main);
        reportLocation(main);
        tap(map.getMBind().mapRouteLayout);
        // The route data ends with the from and to points joined by ~: the fix, then the nearest
        // station.
        assertTrue(nextRoute(main).endsWith("55.76,37.62~55.76,37.61"));

        // A new MainActivity built with the widget's extra covers the start path; for it only the
        // destination after ~ is checked.
        Intent widget = new Intent(main, MainActivity.class).putExtra("EXTRA_ACTION", 10000);
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, widget).setup().get();
        assertTrue(nextRoute(launched).endsWith("~55.76,37.61"));
    }

    /** P3: the widget's "nearest station" while the main screen runs comes to it as a new intent (the widget's SINGLE_TOP and CLEAR_TOP) and opens the route too. */
    @Test
    public void widgetRouteToTheNearestStationWhileRunning() {
        MainActivity main = startMain(false);
        map(main);
        reportLocation(main);
        Intent widget = new Intent(main, MainActivity.class).putExtra("EXTRA_ACTION", 10000)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // callActivityOnNewIntent hands the intent to the running activity's onNewIntent, the path
        // these flags lead to when main is on top.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, widget);
        assertTrue(nextRoute(main).endsWith("55.76,37.62~55.76,37.61"));
    }
}
