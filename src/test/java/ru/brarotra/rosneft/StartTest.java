/*
 * Checks the first launch from start to finish: startMain(false) drives the splash and the country
 * choice, then the test reads the saved preferences and counts the main screen's drawer entries.
 */
package ru.brarotra.rosneft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public class StartTest extends ProgramTest {

    /** First run: the splash asks for the country, saves the choice, reads the remote config (Firebase starts from the resources' settings) and opens the main screen with its drawer. */
    @Test
    public void splashAsksForTheCountryThenOpensTheMainScreen() {
        MainActivity main = startMain(false);
        // The read defaults to true, so the check fails both when the flag was never written and
        // when it is still set.
        assertFalse(AppPrefs.INSTANCE.getPrefs().getBoolean("NEED_SHOW_SELECT_COUNTRY", true));
        assertEquals(77, AppPrefs.INSTANCE.getUserRegion());
        assertEquals("pers", AppPrefs.INSTANCE.getPrefs().getString("ACTIONS_SWITCHER_INITIAL_TAB_ID", null));

        // The main screen's drawer: stations, calculator, cabinet, events, about.
        assertEquals(5, main.getMBind().menuList.getAdapter().getCount());
        // Opens the last of the five drawer entries counted above; only the fact that it opens is
        // exercised, and nothing about it is asserted.
        openSection(main, 4);
    }
}
