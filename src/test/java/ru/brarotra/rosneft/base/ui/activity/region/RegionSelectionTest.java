/*
 * Drives the region screen through the running app and a fake back end. The screen is opened from
 * the events title or built alone. It is filtered by typing into its search field and left by
 * tapping a row or by a simulated location fix. Each test then checks the region saved in
 * AppPrefs, the region codes the back end holds for devices, and the content the events section
 * reloads. The helpers pick and search are shared with other tests, and pick relies on search
 * yielding exactly one letter header and one region row.
 */
package ru.brarotra.rosneft.base.ui.activity.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPrefs;
import app.ui.listener.RegionHeader;
import app.ui.listener.RegionItem;
import app.ui.listener.RegionLine;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;
import ru.brarotra.rosneft.base.ui.fragment.EventsTest;
import ru.brarotra.rosneft.base.ui.fragment.events.OffersFragment;
import ru.brarotra.rosneft.base.ui.fragment.events.ProductsFragment;

public class RegionSelectionTest extends ProgramTest {

    /** The events title opens the region list; the searched region is saved, sent on, and the events reload for it. */
    @Test
    public void regionChosenFromTheEventsTitle() {
        MainActivity main = startMain(false);
        ContainerEventsFragment events = EventsTest.openEvents(main);
        // Draining the activities started so far means the next started activity is the one opened
        // by the title tap.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the first run's welcome screens
        tap(events.binding.pageTitle);
        RegionSelectionActivity regions = next(main, RegionSelectionActivity.class);

        // 'санкт' matches one region, so the list holds its letter header and its row, and pick
        // taps the row.
        pick(regions, "санкт");
        assertTrue(regions.isFinishing());
        // 78 is the code the app saves for Санкт-Петербург, as the location test's toast and code
        // pair show.
        assertEquals(78, AppPrefs.INSTANCE.getUserRegion());
        // sentRegions gathers region_code from every device the fake back end has registered; it
        // is polled because the region reaches the back end some time after the pick.
        await(() -> sentRegions().contains("78"));
        OffersFragment offers = EventsTest.child(events, OffersFragment.class);
        // The default region's first offer is 'Двойные баллы' (see EventsTest), so a different
        // first item shows the offers were reloaded for region 78.
        await(() -> !offers.items.isEmpty() && "Баллы за отзыв".equals(offers.items.get(0).getName()));
    }

    /** Search: any part of the name, any case; matches keep their letter headers; no match shows the empty text. */
    @Test
    public void searchFiltersRegionsByPartOfTheName() {
        RegionSelectionActivity regions = Robolectric.buildActivity(RegionSelectionActivity.class).setup().get();
        List<RegionItem> all = regions.adapter.getCurrentList();
        // Header А at index 0 and header Б at index 2 mean exactly one region is listed under А.
        assertEquals(new RegionHeader("А"), all.get(0));
        assertEquals(new RegionHeader("Б"), all.get(2));
        // RegionLine is compared by value, so this finds Moscow's row with exactly these field
        // values.
        assertTrue(all.contains(new RegionLine(77, "Москва", true, -1, 0)));

        // Upper-case 'ОБЛАСТЬ' still matches the lower-case word inside the names, and the 13
        // items counted include the letter headers.
        List<RegionItem> found = search(regions, "ОБЛАСТЬ", 13);
        assertEquals(new RegionHeader("В"), found.get(0));
        assertEquals(new RegionLine(36, "Воронежская область", false, 12, 7), found.get(1));
        // Header С third from the end means the last two items are regions under С.
        assertEquals(new RegionHeader("С"), found.get(found.size() - 3));

        // No match leaves the list empty, and titleView, the empty text, becomes visible.
        search(regions, "Токио", 0);
        assertEquals(View.VISIBLE, regions.bind.titleView.getVisibility());
        // Clearing the query brings back the full list unchanged, with headers and order included.
        assertEquals(all, search(regions, "", all.size()));
        assertEquals(View.GONE, regions.bind.titleView.getVisibility());
    }

    /** The location button: the back end names the region of the position; it is saved, sent on and shown. */
    @Test
    public void regionDetectedByLocation() {
        RegionSelectionActivity regions = Robolectric.buildActivity(RegionSelectionActivity.class).setup().get();
        // The search field's end icon, part of the Material TextInputLayout, starts location
        // detection.
        tap(regions.bind.inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        // the app's location provider keeps the location manager it was first given
        LocationManager manager = app.location.provider.LocationProvider.getInstance().locationManager;
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(59.93);
        here.setLongitude(30.36);
        // The fix carries the current time, and simulateLocation hands it to the listeners
        // registered on that manager.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);

        // The screen closes only after the back end has named the region for these coordinates.
        await(regions::isFinishing);
        assertEquals(78, AppPrefs.INSTANCE.getUserRegion());
        assertEquals("Ваш регион: Санкт-Петербург", ShadowToast.getTextOfLatestToast());
        await(() -> sentRegions().contains("78"));
    }

    /** Belarus: choosing it signs the card out, the drawer loses the cabinet and the events lose the Personal tab. */
    @Test
    public void choosingBelarusSignsOutAndHidesTheCabinet() {
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        ContainerEventsFragment events = EventsTest.openEvents(main);
        // Signed in, there are three tabs and five drawer entries; these are the counts that must
        // each drop by one after the switch.
        assertEquals(3, events.binding.tabs.getTabCount());
        assertEquals(5, main.getMBind().menuList.getAdapter().getCount());
        while (shadowOf(main).getNextStartedActivity() != null) { }
        tap(events.binding.pageTitle);
        // 'бел' must match exactly one region for pick's count of two.
        pick(next(main, RegionSelectionActivity.class), "бел");

        assertTrue(AppPrefs.INSTANCE.isBelorussiaSelected());
        assertFalse(AppPrefs.INSTANCE.isUserAuthorized());
        // The tab and drawer changes arrive later than the saved preferences, so both are polled.
        await(() -> events.binding.tabs.getTabCount() == 2);
        await(() -> main.getMBind().menuList.getAdapter().getCount() == 4);
        ProductsFragment products = EventsTest.child(events, ProductsFragment.class);
        // Products reload with the Belarus content, whose first item differs from the default one.
        await(() -> !products.items.isEmpty() && "Новое топливо".equals(products.items.get(0).getName()));
    }

    /** Types the query and taps the one region found. */
    static void pick(RegionSelectionActivity regions, String query) {
        // The two items are the letter header and the single matching region; if the query yields
        // any other size, search keeps waiting.
        search(regions, query, 2);
        RecyclerView list = await(() -> EventsTest.rows(regions.bind.listView));
        // Child 0 is the letter header and child 1 is the region row.
        tap(list.getChildAt(1));
    }

    static List<RegionItem> search(RegionSelectionActivity regions, String query, int count) {
        // tap returns the field it tapped, so the query is set on the focused search input, which
        // filters the adapter.
        tap(regions.bind.inputEdit).setText(query);
        // The supplier returns null, so await keeps polling, until the filtered adapter holds
        // exactly count items; it then returns that list.
        return await(() -> regions.adapter.getItemCount() == count ? regions.adapter.getCurrentList() : null);
    }

    java.util.Set<String> sentRegions() {
        java.util.Set<String> codes = new java.util.HashSet<>();
        // A device without region_code adds null to the set, and null never matches a code.
        for (Map<String, String> device : server.state.devices.values()) codes.add(device.get("region_code"));
        return codes;
    }
}
