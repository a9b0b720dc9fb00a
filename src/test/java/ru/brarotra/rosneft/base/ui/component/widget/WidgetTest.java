package ru.brarotra.rosneft.base.ui.component.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public class WidgetTest extends ProgramTest {

    private final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());

    /** Signed in: the widget shows the card's balances; its buttons open the nearest station (10000) and the cabinet (107). */
    @Test
    public void widgetShowsTheBalancesAndOpensTheApp() {
        signIn("79001234567", "demo123");
        int id = shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft);
        View widget = await(() -> ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.actual_points)).length() > 0
                ? shadowOf(manager).getViewFor(id) : null);
        assertEquals(View.GONE, widget.findViewById(R.id.img_logo).getVisibility());

        widget.findViewById(R.id.button_near_azs).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent nearest = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), nearest.getComponent().getClassName());
        assertEquals(10000, nearest.getIntExtra("EXTRA_ACTION", 0));
        widget.findViewById(R.id.user_linear).performClick();
        assertEquals(107, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("EXTRA_ACTION", 0));
    }

    /** Signed out or in Belarus the widget shows only the logo; offline it shows the no-internet panel. */
    @Test
    public void widgetShowsTheLogoOrTheOfflinePanel() {
        int signedOut = shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft);
        assertEquals(View.GONE, shadowOf(manager).getViewFor(signedOut).findViewById(R.id.content).getVisibility());

        signIn("79001234567", "demo123");
        AppPrefs.INSTANCE.saveBoolean("BELORUSSIA_SELECTED", true);
        int belarus = shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft);
        assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(belarus).findViewById(R.id.img_logo).getVisibility());
        assertEquals(View.GONE, shadowOf(manager).getViewFor(belarus).findViewById(R.id.content).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int offline = shadowOf(manager).createWidget(RosneftWidget.class, R.layout.widget_rosneft);
        assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(offline).findViewById(R.id.no_internet_relative).getVisibility());
    }
}
