/*
 * Exercises the home-screen widget through Robolectric's AppWidgetManager shadow: createWidget
 * makes an instance and getViewFor gives its view. That view is checked for the balances, logo,
 * content and offline panels. Button taps are checked by the activities they start on the
 * application. Because no manifest receiver runs, deliver hands the broadcasts that name the
 * widget to a fresh provider, and uses the delivered index to skip broadcasts already handed. The
 * tests set their conditions through AppPrefs, the connectivity shadow and the fake back end's
 * tokens.
 */
package ru.brarotra.rosneft.base.ui.component.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public class WidgetTest extends ProgramTest {

    /**
     * There is one manager per test instance, and every createWidget and getViewFor below goes
     * through its shadow.
     */
    private final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());

    /** Signed in: the widget shows the card's balances; its buttons open the nearest station (10000) and the cabinet (107). */
    @Test
    public void widgetShowsTheBalancesAndOpensTheApp() {
        signIn("79001234567", "demo123");
        // balances waits for the points text, and onHomeScreen attaches the view to an activity so
        // it is laid out before its buttons are tapped.
        View widget = onHomeScreen(balances(shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft)));
        // When signed in, the logo is hidden and the balances show in its place.
        assertEquals(View.GONE, widget.findViewById(R.id.img_logo).getVisibility());

        tap(widget.findViewById(R.id.button_near_azs));
        // The widget starts the app from the application context, so the started intent is
        // recorded on the application's shadow, not on an activity's.
        Intent nearest = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), nearest.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(10000, nearest.getIntExtra("EXTRA_ACTION", 0));
        tap(widget.findViewById(R.id.user_linear));
        assertEquals(107, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("EXTRA_ACTION", 0));
    }

    /** Signed out or in Belarus the widget shows only the logo; offline it shows the no-internet panel. */
    @Test
    public void widgetShowsTheLogoOrTheOfflinePanel() {
        int signedOut = shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft);
        // Never signed in, the widget hides its content panel.
        assertEquals(View.GONE, shadowOf(manager).getViewFor(signedOut).findViewById(R.id.content).getVisibility());

        signIn("79001234567", "demo123");
        // Sets the Belarus flag directly, without the region screen; signing in first shows that
        // the flag alone hides the content.
        AppPrefs.INSTANCE.saveBoolean("BELORUSSIA_SELECTED", true);
        int belarus = shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft);
        assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(belarus).findViewById(R.id.img_logo).getVisibility());
        assertEquals(View.GONE, shadowOf(manager).getViewFor(belarus).findViewById(R.id.content).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device read as offline for widgets created afterwards;
        // the sign-in and the Belarus flag are still set at this point.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int offline = shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft);
        assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(offline).findViewById(R.id.no_internet_relative).getVisibility());
    }

    /**
     * A session that the back end has ended signs the app out at the widget's refresh, and the widget then shows
     * the logo: the sign-out's update broadcast names the widget, as Android 8+ brings a manifest receiver no other.
     */
    @Test
    public void signingOutTurnsTheWidgetToTheLogo() {
        signIn("79001234567", "demo123");
        int id = balances(shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft));
        // With its tokens gone, the fake back end rejects the session at the next request.
        server.state.tokens.clear();
        // Broadcasts already in the list are marked as handed, so deliver skips them.
        delivered = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        tap(onHomeScreen(id).findViewById(R.id.button_refresh));
        // Hands the widget what the refresh tap broadcast, which starts the refresh that ends in
        // sign-out.
        deliver();
        // Waits for the sign-out and for at least one broadcast after those already delivered,
        // which is the sign-out's update.
        await(() -> !AppPrefs.isUserAuthorized() && shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() > delivered);
        // That update reaches the widget only through this second delivery.
        deliver();
        assertEquals(View.GONE, shadowOf(manager).getViewFor(id).findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(id).findViewById(R.id.img_logo).getVisibility());
    }

    /**
     * An index into the application's broadcast list: broadcasts before it count as handed. The
     * test sets it before a tap and deliver advances it.
     */
    private int delivered;

    /** Hands the widget the broadcasts sent since the last call that name it, as the system does (Robolectric registers no manifest receiver). */
    private void deliver() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The slice is copied first because onReceive may send broadcasts that would grow the list
        // during the loop.
        for (Intent intent : new ArrayList<>(sent.subList(delivered, sent.size()))) {
            // Only explicit broadcasts whose component is the widget class are handed over;
            // implicit ones are skipped.
            if (intent.getComponent() != null && RosneftWidget.class.getName().equals(intent.getComponent().getClassName())) {
                // A fresh provider is made for each broadcast, as the system does for a manifest
                // receiver.
                new RosneftWidget().onReceive(RuntimeEnvironment.getApplication(), intent);
            }
        }
        delivered = sent.size();
        // Runs the work that onReceive posted to the main thread before the views are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The widget once its balances have come. */
    private int balances(int id) {
        // An empty points text means the balances have not arrived yet.
        await(() -> ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.actual_points)).length() > 0);
        return id;
    }

    /** The widget's view as the home screen shows it. */
    private View onHomeScreen(int id) {
        View widget = shadowOf(manager).getViewFor(id);
        // A throwaway activity hosts the view so it is attached, and idling the main looper then
        // runs the pending layout.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return widget;
    }
}
