/*
 * Base class for Robolectric tests that run the program against the back-end replacement and act
 * on it as a person would. Each test gets a fresh Server on port 8080 and reset process-wide
 * singletons in startServer, and stopServer lets pending requests finish before stopping it. await
 * and awaitDelayed poll the main looper for a value, and next, nextOf and startMain move between
 * activities by their started intents. tap, tapStar, swipeLeft, pull and the menu helpers send
 * real touch events after reachable has checked the target, and frames draws the window so
 * animations run. Most helpers idle the main looper after acting, so one step's effects are in
 * place before the next.
 */
package ru.brarotra.rosneft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.prefs.AppPrefs;
import app.ui.cabinet.form.DatePickerDialogFragment;
import backend.Server;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.SplashActivity;

/** What the job tests share: the back-end replacement, the start from the launcher, and waiting for background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class ProgramTest {

    /**
     * JUnit builds a new instance for each test method, so each test has its own server and server
     * state.
     */
    protected final Server server = new Server();

    @Before
    public void startServer() throws Exception {
        server.start(8080);
        // A fresh bus each test: the last test's main-thread poster may still wait on a looper that has been reset.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // And a fresh location provider: the last test's one listens through the last test's application.
        app.location.provider.LocationProvider.instance = null;
        // Granted up front, as on a device where location has already been allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startProviders();
    }

    /** The system starts the manifest's providers (Picasso's, the start-up one) with the process; Robolectric only on first use. */
    static void startProviders() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS lists the manifest's providers, and asking the content resolver for each
        // authority makes Robolectric create that provider now.
        for (android.content.pm.ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            org.robolectric.shadows.ShadowContentResolver.getProvider(android.net.Uri.parse("content://" + provider.authority));
        }
    }

    @After
    public void stopServer() throws InterruptedException {
        // Requests still under way finish, and their answers run, within this test.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /** Runs the main looper, and background requests, until the value is there (not null, not false). */
    protected static <T> T await(Supplier<T> value) {
        // Up to 200 tries 50 ms apart, about ten seconds of real time. A Supplier<Boolean> counts
        // as found only when it yields true, and await then returns Boolean.TRUE.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) {
                return found;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reaching the limit fails the test rather than returning null.
        throw new AssertionError("timed out");
    }

    /** As await, with the main looper's clock moving on, for what the screens post with a delay. */
    protected static <T> T awaitDelayed(Supplier<T> value) {
        return await(() -> {
            // Each try also advances the looper's clock by 100 ms, so 200 tries can cover 20
            // seconds of delayed posts.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return value.get();
        });
    }

    /** Room refuses the main thread, so reads run on the io scheduler, as the app's own do. */
    protected static <T> T io(io.reactivex.Single<T> single) {
        // blockingGet holds the test thread until the io thread delivers the value, and rethrows
        // the error if the read fails.
        return single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    /** The activity that the screen starts next, created and resumed as the system would. */
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // consumed only once.
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        // An intent without a component cannot be built as an activity, so the test fails here.
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible.
        A activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity started next of the given class (others the screen starts on the way are passed over). */
    protected static <A extends Activity> A nextOf(Activity from, Class<A> expected) {
        awaitDelayed(() -> {
            // peek leaves the intent queued. A match is left for next to take, and anything else
            // is removed so the following intent can be seen.
            Intent intent = shadowOf(from).peekNextStartedActivity();
            if (intent != null && expected.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
            if (intent != null) {
                shadowOf(from).getNextStartedActivity();
            }
            // Null keeps awaitDelayed polling.
            return null;
        });
        return next(from, expected);
    }

    /** Signs the demo account in through the app's own client, as the cabinet's log-in does. */
    protected static void signIn(String phone, String password) {
        // The API service comes from the same module the app builds it with, so the request and
        // its parsing are the app's own.
        app.data.api.ApiService api = new app.di.ProvidersModule().provideApiService();
        ru.brarotra.rosneft.base.data.remote.response.AuthResponse user =
                api.authMobile(password, phone).blockingGet().data.getAuthResponse();
        // The stored token, card number and phone make the later start a signed-in one.
        AppPrefs.INSTANCE.saveAuthData(user.getToken(), user.getCardNum(), phone);
    }

    /** From the launcher: the splash, the first-run country dialog, then the main screen. */
    protected static MainActivity startMain(boolean belarus) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The country dialog, also when a progress dialog shows after it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.button_country_russia) != null) {
                tap(dialog.findViewById(belarus ? R.id.button_country_belurussia : R.id.button_country_russia));
            }
        }
        // The splash's next started activity must be MainActivity, and that instance is returned.
        return next(splash, MainActivity.class);
    }

    /**
     * Taps the view as a person would: scrolled into the window, it must be shown, not 0 px, inside the
     * window and not under the app bar; a finger goes down and up on its middle. A list's row is tapped as
     * its list's item. Returns the view, so a field is tapped before it is typed into.
     */
    protected static <V extends View> V tap(V view) {
        // The checks come first, so a tap on a hidden or covered view fails with its name instead
        // of missing silently.
        reachable(view);
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            // A row is clicked through its list, with the position and id the list reports for it.
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            // The middle is given in the view's own pixels, and touch turns it into window
            // coordinates.
            touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
        }
        return view;
    }

    /** Taps the rating bar on its n-th star (towards the star's right edge, where it counts whole), checked as tap checks a view. */
    protected static void tapStar(RatingBar bar, int star) {
        reachable(bar);
        assertTrue(bar.isEnabled());
        // x is paddingLeft plus (star - 0.25) star widths. With no padding, 200 px and 5 stars,
        // star 3 lands at 2.75 * 40 = 110 px, inside the third star's 80 to 120.
        touch(bar, bar.getPaddingLeft() + (star - 0.25f) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / bar.getNumStars(), bar.getHeight() / 2f);
    }

    /** Scrolls the view into the window and checks that a person can reach it: shown, not 0 px, inside the window and not under the app bar. */
    private static void reachable(View view) {
        // true asks scrolling parents to jump at once, so the position checked below is the
        // scrolled one.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Only ids with a non-zero package byte are resources with an entry name; other ids fall
        // back to the view's own description.
        String name = view.getId() > 0 && view.getId() >>> 24 != 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        Rect at = inWindow(view);
        View root = view.getRootView();
        // The window's bounds are taken as the root view's size.
        assertTrue(name + " is outside the window: " + at, at.left >= 0 && at.top >= 0 && at.right <= root.getWidth() && at.bottom <= root.getHeight());
        // Drawer panels are exempt, since an open drawer lies over the app bar's area.
        assertTrue(name + " is under the app bar", inDrawer(view) || at.top >= barBottom(root, view));
    }

    /** A finger goes down and up at the view's point through the window, as a person's does: what lies over the view there takes it. */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        Rect at = inWindow(view);
        View root = view.getRootView();
        // Sent to the root, the events are routed by the view tree at that point, so whatever lies
        // on top there receives the tap, as on a device.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.left + x, at.top + y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.left + x, at.top + y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the view's current bounds; a view scrolled away gives negative or
        // too-large values that reachable rejects.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean inDrawer(View view) {
        // view always stays the child of parent, so the layout params read are those that
        // DrawerLayout gave that child.
        for (ViewParent parent = view.getParent(); parent instanceof View; view = (View) parent, parent = parent.getParent()) {
            // A DrawerLayout child with a gravity is a drawer panel, while the content child has
            // none.
            if (parent instanceof DrawerLayout && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                return true;
            }
        }
        return false;
    }

    /** The bottom of the shown app bar (a toolbar or the window's action bar) that the view is not part of; 0 if none. */
    private static int barBottom(View view, View tapped) {
        // A hidden subtree contributes no bar.
        if (!view.isShown()) {
            return 0;
        }
        // The window's action bar container is matched by its simple class name rather than by
        // type.
        if (view instanceof androidx.appcompat.widget.Toolbar || view.getClass().getSimpleName().equals("ActionBarContainer")) {
            // If the tapped view lies inside this bar, the bar does not count against it.
            for (ViewParent parent = tapped.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == view) {
                    return 0;
                }
            }
            return inWindow(view).bottom;
        }
        int bottom = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // With several bars, the lowest bottom edge is the limit.
                bottom = Math.max(bottom, barBottom(((ViewGroup) view).getChildAt(i), tapped));
            }
        }
        return bottom;
    }

    /** Opens the drawer from the toolbar's button; the slide that the tap starts is drawn, and the drawer must then be open. */
    protected static void openDrawer(MainActivity main) {
        // The navigation button shows only an icon, so it is found by its content description.
        tapDescribed(main.getMBind().toolbar.toolbar, main.getString(R.string.drawer_open));
        // The slide runs only as frames are drawn, so the drawer counts as open only after them.
        frames(main.getMBind().drawer);
        assertTrue("the drawer did not open", main.getMBind().drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Taps the view in the tree from the given one down whose content description is the text (a button that shows only an icon). */
    protected static View tapDescribed(View within, String description) {
        ArrayList<View> found = new ArrayList<>();
        within.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws when no view carries the description.
        return tap(found.get(0));
    }

    /** Opens the drawer and taps the row for the section (0 stations, 1 calculator, 2 cabinet, 3 events, 4 about); the drawer must slide shut; the section has switched (350 ms after the tap) when it returns. */
    protected static void openSection(MainActivity main, int section) {
        openDrawer(main);
        android.widget.ListView list = main.getMBind().menuList;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child i of the list is adapter position first-visible plus i, since only attached
            // rows are children.
            Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            if (item instanceof KeyValueTag && ((KeyValueTag<?>) item).getKeyInt() == section) {
                tap(list.getChildAt(i));
                // Sixty 16 ms frames cover both the closing slide and the 350 ms before the
                // switch.
                frames(main.getMBind().drawer);
                assertFalse("the drawer did not close", main.getMBind().drawer.isDrawerOpen(GravityCompat.START));
                return;
            }
        }
        // Only rows currently attached are searched, so a section scrolled out of the list counts
        // as missing.
        throw new AssertionError("no drawer row for section " + section);
    }

    /** Taps the item of the screen's action bar (or of its action mode's bar) where a person sees it. */
    protected static View menu(Activity screen, int id) {
        // awaitDelayed lets posted menu updates run until an action item with that id is shown.
        return tap(awaitDelayed(() -> find(screen.getWindow().getDecorView(),
                view -> view instanceof ActionMenuItemView && view.isShown() && ((ActionMenuItemView) view).getItemData().getItemId() == id)));
    }

    /** Taps the item that the screen's action bar keeps in its overflow: the bar's "more options" button, then the item's row in the list it drops down. */
    protected static void overflow(Activity screen, int id) {
        // The overflow button has no id to search for, so it is matched by AppCompat's overflow
        // content description.
        tap(awaitDelayed(() -> find(screen.getWindow().getDecorView(), view -> view.isShown()
                && screen.getString(R.string.abc_action_menu_overflow_description).equals(String.valueOf(view.getContentDescription())))));
        tap(awaitDelayed(() -> {
            // The dropdown opens in a window of its own, so every window the manager holds is
            // searched for its list.
            for (View window : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(screen.getWindowManager())).getViews()) {
                android.widget.ListView list = find(window, android.widget.ListView.class);
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
                    if (item instanceof android.view.MenuItem && ((android.view.MenuItem) item).getItemId() == id) return list.getChildAt(i);
                }
            }
            return null;
        }));
    }

    /** The first view of the class in the tree from the view down, the view itself first; null if there is none. */
    protected static <V extends View> V find(View view, Class<V> type) {
        // A null from the search passes through cast as null.
        return type.cast(find(view, type::isInstance));
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // The search is depth-first, finishing each child's whole subtree before the next child.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the day in the calendar, first turning back a month with its arrow while the day lies in an earlier one. */
    protected static void tapDay(MaterialCalendarView calendar, Calendar day) {
        // Months are compared as year times 12 plus month. The loop goes back one page while the
        // shown month is later than the day's.
        while (calendar.getCurrentDate().getYear() * 12 + calendar.getCurrentDate().getMonth() > day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH)) {
            tapDescribed(calendar, calendar.getContext().getString(com.prolificinteractive.materialcalendarview.R.string.previous));
            frames(calendar);
        }
        String label = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        // the day on the page in the window: the pager keeps the months beside it outside
        tap(awaitDelayed(() -> find(calendar, view -> view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(label)
                && inWindow(view).left >= 0 && inWindow(view).right <= view.getRootView().getWidth())));
    }

    /** Taps the date field, turns its picker to the day and confirms it. */
    protected static void pickDate(FragmentActivity host, View field, Calendar day) {
        tap(field);
        // Waits until the fragment tagged CustomDatePicker has its dialog showing, not merely
        // added.
        DatePickerDialogFragment picker = await(() -> {
            DatePickerDialogFragment shown = (DatePickerDialogFragment) host.getSupportFragmentManager().findFragmentByTag("CustomDatePicker");
            return shown != null && shown.getDialog() != null && shown.getDialog().isShowing() ? shown : null;
        });
        // DatePicker takes a 0-based month, like Calendar.MONTH, so the day passes through
        // unchanged.
        picker.binding.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.binding.confirmButton);
    }

    /**
     * Pulls the list to refresh: once the last load's spinner has gone, a finger goes down near the top of the
     * list where no view lies over it, draws 400 px down and lifts; the spinner's slide into place is then drawn.
     */
    protected static void pull(SwipeRefreshLayout layout) {
        // Waits first, so the check below sees the refresh this pull starts and not the last one.
        awaitDelayed(() -> !layout.isRefreshing());
        Rect at = inWindow(layout);
        assertTrue("the list is not shown in the window", layout.isShown() && layout.getHeight() > 0 && at.left >= 0 && at.right <= layout.getRootView().getWidth());
        float x = layout.getWidth() / 2f;
        // Searches down from 10 px in 10 px steps. Under a 56 px overlay, 10 to 50 are covered and
        // 60 is the first free point.
        float y = 10;
        while (y < layout.getHeight() && covered(layout, at.left + x, at.top + y)) {
            y += 10;
        }
        assertTrue("the list is covered", y < layout.getHeight());
        // The drag goes to the layout directly, so its coordinates are the layout's own, not the
        // window's.
        drag(layout, x, y, x, y + 400);
        // The pull must have started a refresh before the spinner's slide is drawn.
        assertTrue(layout.isRefreshing());
        frames(layout);
    }

    /** Whether a shown view drawn after the view, over it, covers the point of the window. */
    private static boolean covered(View view, float x, float y) {
        // Climbs one ancestor at a time. At each level, the siblings after the current child are
        // drawn later, over it.
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; view = (View) parent, parent = parent.getParent()) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = group.indexOfChild(view) + 1; i < group.getChildCount(); i++) {
                // The point is truncated to whole pixels before the test.
                if (group.getChildAt(i).isShown() && inWindow(group.getChildAt(i)).contains((int) x, (int) y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger drawn leftwards across the view, scrolled into the window, from near its right edge to near its left. */
    protected static void swipeLeft(View view) {
        reachable(view);
        float y = view.getHeight() / 2f;
        // The drag runs 10 px in from each edge, so it starts and ends inside the view.
        drag(view, view.getWidth() - 10, y, 10, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger goes down on the view at the first point, moves to the second in ten steps and lifts; what the moves post runs between them, as between frames. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        // Dispatched straight to the view, so the points are in its own coordinates and no view
        // over it can take them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Idling before each move runs what the last one posted.
            shadowOf(Looper.getMainLooper()).idle();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The lift comes 110 ms after the down, 10 ms after the last move at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Draws the window's frames for a second, as the screen would: slides and scrolls run as they are drawn (Robolectric draws none). */
    protected static void frames(View view) {
        View root = view.getRootView();
        // One bitmap the size of the root is reused for every frame, so a root of zero size cannot
        // be drawn this way.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        try {
            // mAttachInfo and its mDrawingTime are hidden fields, reached by reflection.
            java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(root);
            java.lang.reflect.Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            // drawn first: a view's animation that a frame has started is played by the frames, up to its end call
            for (int i = 0; i < 60; i++) {
                // Setting the drawing time to now before each frame lets animations read the
                // current time as they are drawn.
                drawingTime.setLong(info, SystemClock.uptimeMillis());
                root.draw(canvas);
                // Each frame moves the looper's clock 16 ms, so 60 frames make 960 ms, about one
                // second.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
        } catch (ReflectiveOperationException e) {
            // A missing hidden field fails the test instead of skipping the frames.
            throw new AssertionError(e);
        }
    }
}
