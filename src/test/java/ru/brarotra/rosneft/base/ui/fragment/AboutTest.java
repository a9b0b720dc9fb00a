/*
 * Opens drawer section 4, About, in a main screen started for Russia or for Belarus, and reads
 * back the asset page its web view loaded, which differs by country.
 */
package ru.brarotra.rosneft.base.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public class AboutTest extends ProgramTest {

    /** The drawer's About section shows the bundled page for Russia. */
    @Test
    public void aboutShowsTheBundledPage() {
        assertEquals("file:///android_asset/about/index.html", aboutPage(false));
    }

    /** Belarus gets its own page. */
    @Test
    public void belarusGetsItsOwnPage() {
        assertEquals("file:///android_asset/about/indexby.html", aboutPage(true));
    }

    private static String aboutPage(boolean belarus) {
        MainActivity main = startMain(belarus);
        openSection(main, 4);
        AboutFragment about = (AboutFragment) main.getFragment(4);
        // The shadow reports null until the web view has loaded a URL, so await polls until one is
        // there.
        return await(() -> shadowOf(about.binding.webView).getLastLoadedUrl());
    }
}
