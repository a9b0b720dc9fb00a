package app.ui.tutorial;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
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
}
