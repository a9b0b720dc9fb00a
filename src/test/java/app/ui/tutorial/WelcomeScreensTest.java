/*
 * Drives the first-start chain of welcome screens against ProgramTest's test server, tapping each
 * screen to move on and checking which activity comes next. The numeric ids of shown screens end
 * up in AppPrefs' welcome-screen list, and each test compares that list at the end. Screens come
 * either from the server's state or from MainActivity's EXTRA_WELCOME_SCREENS intent extra, and
 * the country picked at the splash decides whether the region choice follows the last screen.
 */
package app.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.remote.response.WelcomeScreens;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.ExpirePointsActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.February23Activity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.March082022Activity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.May092022Activity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.TextAlertTutorialActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity;

public class WelcomeScreensTest extends ProgramTest {

    /** First start: the back end's welcome screens one after another, each recorded, then the region choice for Moscow. */
    @Test
    public void welcomeScreensFollowOneAnotherThenTheRegionChoice() {
        // false taps the Russia button in the country dialog, which is the case in which the chain
        // ends at the region choice.
        MainActivity main = startMain(false);
        NewTutorialActivity tutorial = next(main, NewTutorialActivity.class);
        tap(tutorial.getMBind().pageTitle);
        VirtualCardOfflineActivity offline = next(tutorial, VirtualCardOfflineActivity.class);
        tap(offline.binding.titleText);
        TextAlertTutorialActivity text = next(offline, TextAlertTutorialActivity.class);
        tap(text.binding.title);
        next(text, RegionSelectionActivity.class);
        // Ids are recorded in the order the screens were shown: 21 for the tutorial, 23 for the
        // offline card and 24 for the text alert.
        assertEquals(Arrays.asList(21, 23, 24), AppPrefs.INSTANCE.getWelcomeScreens());
    }

    /**
     * Skipped: screens already recorded, the tutorial the user has seen (NEED_SHOW_NEW_TUTORIAL off: recorded at the
     * splash) and unknown screens; outside Moscow the chain ends without the region choice.
     */
    @Test
    public void seenAndUnknownScreensAreSkipped() {
        // Pre-recording 23 makes the offline-card screen count as already seen.
        AppPrefs.INSTANCE.putObject("WELCOME_SCREENS", Arrays.asList(23));
        AppPrefs.INSTANCE.saveBoolean("NEED_SHOW_NEW_TUTORIAL", false);
        // true taps the Belarus button, so nothing further is started after the last screen.
        MainActivity main = startMain(true);
        TextAlertTutorialActivity text = next(main, TextAlertTutorialActivity.class);
        tap(text.binding.title);
        assertTrue(text.isFinishing());
        assertNull(shadowOf(text).getNextStartedActivity());
        // New ids are appended after the stored 23 rather than sorted into it: 21 at the splash,
        // then 24 when the alert is passed.
        assertEquals(Arrays.asList(23, 21, 24), AppPrefs.INSTANCE.getWelcomeScreens());

        // Shows is an inner class, so each instance needs an enclosing WelcomeScreens.
        WelcomeScreens.Shows unknown = new WelcomeScreens().new Shows();
        unknown.setScreenId("summer_2030");
        WelcomeScreens.Shows offline = new WelcomeScreens().new Shows();
        offline.setScreenId("virtualCardOffline");
        // The list is passed in the intent instead of coming from the server. The unknown id comes
        // first and is passed over, so the offline-card screen is the first one started.
        main = Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("EXTRA_WELCOME_SCREENS", new ArrayList<>(Arrays.asList(unknown, offline)))).setup().get();
        next(main, VirtualCardOfflineActivity.class);
    }

    /** The 8 March, 9 May, 23 February and points-expiry screens each show their picture and go on by a tap; the chain then ends. */
    @Test
    public void holidayAndExpiryScreensGoOnByATap() {
        // The server's list is replaced by four entries, each an array of numeric id, screen id
        // and a null third value.
        server.state.welcomeScreens.clear();
        server.state.welcomeScreens.addAll(Arrays.asList(new Object[]{31, "mar08_2022", null}, new Object[]{32, "may9_2022", null},
                new Object[]{33, "feb23_2022", null}, new Object[]{34, "sk_sgoranie", null}));
        MainActivity main = startMain(true);
        March082022Activity march = next(main, March082022Activity.class);
        tap(march.getMBind().contentLayout);
        May092022Activity may = next(march, May092022Activity.class);
        tap(may.getMBind().may09Layout);
        February23Activity february = next(may, February23Activity.class);
        tap(february.getMBind().container);
        ExpirePointsActivity expiry = next(february, ExpirePointsActivity.class);
        // A positive height shows that the expiry text was laid out, not merely present in the
        // tree.
        assertTrue(expiry.findViewById(R.id.textExp).getHeight() > 0);
        tap(expiry.getMBind().continueText);
        assertTrue(expiry.isFinishing());
        // Each of the four ids is recorded once, in the order shown.
        assertEquals(Arrays.asList(31, 32, 33, 34), AppPrefs.INSTANCE.getWelcomeScreens());
    }
}
