package ru.brarotra.rosneft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;
import backend.Server;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.SplashActivity;

/** What the job tests share: the back-end replacement, the start from the launcher, and waiting for background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class ProgramTest {

    protected final Server server = new Server();

    @Before
    public void startServer() throws Exception {
        server.start(8080);
        // A fresh bus each test: the last test's main-thread poster may still wait on a looper that has been reset.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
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
        throw new AssertionError("timed out");
    }

    /** The activity that the screen starts next, created and resumed as the system would. */
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Signs the demo account in through the app's own client, as the cabinet's log-in does. */
    protected static void signIn(String phone, String password) {
        app.data.api.ApiService api = new app.di.ProvidersModule().provideApiService();
        ru.brarotra.rosneft.base.data.remote.response.AuthResponse user =
                api.authMobile(password, phone).blockingGet().data.getAuthResponse();
        AppPrefs.INSTANCE.saveAuthData(user.getToken(), user.getCardNum(), phone);
    }

    /** From the launcher: the splash, the first-run country dialog, then the main screen. */
    protected static MainActivity startMain(boolean belarus) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The country dialog, also when a progress dialog shows after it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.button_country_russia) != null) {
                dialog.findViewById(belarus ? R.id.button_country_belurussia : R.id.button_country_russia).performClick();
            }
        }
        return next(splash, MainActivity.class);
    }

    /** Taps the drawer's row for the section (0 stations, 1 calculator, 2 cabinet, 3 events, 4 about); it switches once the drawer has closed (350 ms). */
    protected static void openSection(MainActivity main, int section) {
        android.widget.ListView list = main.getMBind().menuList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof KeyValueTag && ((KeyValueTag<?>) item).getKeyInt() == section) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drawer row for section " + section);
    }
}
