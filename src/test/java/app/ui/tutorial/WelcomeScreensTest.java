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
import ru.brarotra.rosneft.base.data.remote.response.WelcomeScreens;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.TextAlertTutorialActivity;
import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity;

public class WelcomeScreensTest extends ProgramTest {

    /** First start: the back end's welcome screens one after another, each recorded, then the region choice for Moscow. */
    @Test
    public void welcomeScreensFollowOneAnotherThenTheRegionChoice() {
        MainActivity main = startMain(false);
        NewTutorialActivity tutorial = next(main, NewTutorialActivity.class);
        tutorial.getMBind().pageTitle.performClick();
        VirtualCardOfflineActivity offline = next(tutorial, VirtualCardOfflineActivity.class);
        offline.binding.titleText.performClick();
        TextAlertTutorialActivity text = next(offline, TextAlertTutorialActivity.class);
        text.binding.title.performClick();
        next(text, RegionSelectionActivity.class);
        assertEquals(Arrays.asList(21, 23, 24), AppPrefs.INSTANCE.getWelcomeScreens());
    }

    /**
     * Skipped: screens already recorded, the tutorial the user has seen (NEED_SHOW_NEW_TUTORIAL off: recorded at the
     * splash) and unknown screens; outside Moscow the chain ends without the region choice.
     */
    @Test
    public void seenAndUnknownScreensAreSkipped() {
        AppPrefs.INSTANCE.putObject("WELCOME_SCREENS", Arrays.asList(23));
        AppPrefs.INSTANCE.saveBoolean("NEED_SHOW_NEW_TUTORIAL", false);
        MainActivity main = startMain(true);
        TextAlertTutorialActivity text = next(main, TextAlertTutorialActivity.class);
        text.binding.title.performClick();
        assertTrue(text.isFinishing());
        assertNull(shadowOf(text).getNextStartedActivity());
        assertEquals(Arrays.asList(23, 21, 24), AppPrefs.INSTANCE.getWelcomeScreens());

        WelcomeScreens.Shows unknown = new WelcomeScreens().new Shows();
        unknown.setScreenId("summer_2030");
        WelcomeScreens.Shows offline = new WelcomeScreens().new Shows();
        offline.setScreenId("virtualCardOffline");
        main = Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("EXTRA_WELCOME_SCREENS", new ArrayList<>(Arrays.asList(unknown, offline)))).setup().get();
        next(main, VirtualCardOfflineActivity.class);
    }
}
