package ru.brarotra.rosneft.base.ui.fragment.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragmentTest.map;
import static ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragmentTest.reportLocation;
import static ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragmentTest.stations;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.util.Pair;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.repository.MapObjectsMerger;
import app.prefs.AppPrefs;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;

public class PointsListFragmentTest extends ProgramTest {

    @Before
    @After
    public void fresh() throws Exception {
        PointsMapFragmentTest.freshProcess();
    }

    /** P4: the list page shows the stations nearest first; pulling it down syncs and shows what changed on the back end. */
    @Test
    public void listIsSortedByDistanceAndPullRefreshesIt() throws Exception {
        MainActivity main = startMain(false);
        map(main);
        reportLocation(main);
        ContainerStationsFragment section = stations(main);
        tap(section.getBinding().mapButton);
        frames(section.getView());
        PointsListFragment list = (PointsListFragment) section.getChildFragmentManager().getFragments().get(1);
        await(() -> list.getAdapter().getItemCount() == 4);
        int[] ids = new int[4];
        for (int i = 0; i < 4; i++) {
            ids[i] = ((Station) list.getAdapter().getItem(i)).id;
        }
        assertEquals("[2, 1, 3, 4]", java.util.Arrays.toString(ids));
        assertEquals(4, list.mBind.recyclerView.getChildCount());

        State.Station gone = server.state.stations.get(2);
        gone.deleted = true;
        gone.modified = server.state.now() + 1;
        pullDown(list.mBind.swipeRefresh);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    /** A finger drawn down the list from its top, once the spinner of the last load has gone, as a pull to refresh. */
    static void pullDown(SwipeRefreshLayout view) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !view.isRefreshing();
        });
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view.isShown() && view.getHeight() > 0 && at[0] == 0);
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 400; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, 400, 0));
        // Robolectric plays the spinner's animation but not the view's own end call, which the refresh waits for.
        View spinner = view.getChildAt(1);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return spinner.getAnimation() == null;
        });
        try {
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the window's frames for a second, as the screen would: scrolls run as they are drawn (Robolectric draws none). */
    static void frames(View view) {
        View root = view.getRootView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        try {
            java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(root);
            java.lang.reflect.Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawingTime.setLong(info, SystemClock.uptimeMillis());
                root.draw(canvas);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** With a location the list keeps the 500 nearest, nearest first; without one, the first 500 as stored. */
    @Test
    public void listKeepsAtMost500NearestFirst() {
        List<Station> stored = new ArrayList<>();
        for (int i = 0; i < 600; i++) {
            Station station = new Station();
            station.id = i;
            station.lat = 60 - i * 0.01;
            station.lng = 37;
            stored.add(station);
        }
        List<AbsMapObject> none = Collections.emptyList();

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
        return ((Pair<List<AbsMapObject>, HashSet<Integer>>) MapObjectsMerger.INSTANCE.apply(stations, none, none, new HashSet<Integer>())).first;
    }
}
