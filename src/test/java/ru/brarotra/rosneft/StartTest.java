package ru.brarotra.rosneft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;
import backend.Server;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Server server = new Server();

    @Before
    public void startServer() throws Exception {
        server.start(8080);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** First run: the splash asks for the country, saves the choice and opens the main screen with its drawer. */
    @Test
    public void splashAsksForTheCountryThenOpensTheMainScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);

        dialog.findViewById(R.id.button_country_russia).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppPrefs.INSTANCE.getPrefs().getBoolean("NEED_SHOW_SELECT_COUNTRY", true));
        assertEquals(77, AppPrefs.INSTANCE.getUserRegion());

        // The welcome screens come from the back end on a background thread.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen's drawer: stations, calculator, cabinet, events, about.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.getMBind().menuList.getAdapter().getCount());
    }
}
