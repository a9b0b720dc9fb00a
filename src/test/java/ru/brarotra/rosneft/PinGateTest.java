/*
 * Checks the PIN gate that applies when the app returns from the background. signedInWithPin
 * stores a PIN and a timeout in AppPrefs and drives the splash into a running MainActivity.
 * awayAndBack then takes that activity through stop and restart while moving the stored screen-off
 * time into the past. Whether CabinetSecureAuthActivity is started after the return shows whether
 * the timeout counted as exceeded.
 */
package ru.brarotra.rosneft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.SplashActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity;

public class PinGateTest extends ProgramTest {

    /**
     * Back from the background with a PIN set: within the timeout (5 minutes) the cabinet opens as it is;
     * back after it, the cabinet on show asks for the PIN first (mode 30). One test: the process lifecycle is set up once per run.
     */
    @Test
    public void returningToTheAppAsksForThePinAfterTheTimeout() throws Exception {
        // 5 * 60 * 1000 = 300000 ms is stored as the timeout.
        ActivityController<MainActivity> main = signedInWithPin(5 * 60 * 1000);
        awayAndBack(main, 0);
        openSection(main.get(), 2);
        // Nothing is started, so returning at once does not ask for the PIN.
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        // Six minutes away exceeds the five-minute timeout by 60000 ms.
        awayAndBack(main, 6 * 60 * 1000);
        Intent pin = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CabinetSecureAuthActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals(30, pin.getIntExtra("EXTRA_TYPE", 0));
        // Destroying the activity and running a second of looper time lets its remaining work end
        // inside this test.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The launcher, signed in, PIN set. */
    private static ActivityController<MainActivity> signedInWithPin(int timeout) {
        signIn("79001234567", "demo123");
        AppPrefs.INSTANCE.saveBoolean("PIN_ENABLE", true);
        AppPrefs.INSTANCE.saveString("PIN_VAL", "1234");
        AppPrefs.INSTANCE.saveInt("PIN_TIMEOUT", timeout);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling runs what the splash posted, which includes showing the country dialog.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_country_russia));
        Intent intent = await(() -> shadowOf(splash.get()).getNextStartedActivity());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The splash is torn down once its intent has been taken, as the system would after the
        // switch.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every intent the main screen has started so far, so later checks see only what
        // the return starts.
        while (shadowOf(main.get()).getNextStartedActivity() != null) { }
        return main;
    }

    /** The app goes to the background, stays away (the screen-off time moved back by awayMillis), and comes back. */
    private static void awayAndBack(ActivityController<MainActivity> main, long awayMillis) throws InterruptedException {
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The stored screen-off time is shifted back by awayMillis, so the return looks that much
        // later without any real waiting.
        AppPrefs.INSTANCE.saveLong("SCREEN_OFF_TIME", AppPrefs.INSTANCE.getPrefs().getLong("SCREEN_OFF_TIME", 0) - awayMillis);
        Thread.sleep(5);
        main.restart().resume();
    }
}
