/*
 * Checks how unseen events from the server are stored, counted and cleared for a signed-in user.
 * The counts are observed in three places that must agree: rows in the user database read through
 * WhatsNewUseCase, the badge on the drawer's events row, and the badges on the events tabs. Each
 * test signs in, starts the main screen through the launcher and waits with await, since the
 * counts arrive from background requests.
 */
package app.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.user.WhatsNewEntity;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;
import ru.brarotra.rosneft.base.ui.fragment.EventsTest;
import ru.brarotra.rosneft.base.ui.fragment.events.OffersFragment;

public class WhatsNewTest extends ProgramTest {

    /** The main screen keeps products/whatsnew in the user DB and counts it on the drawer; "read all" clears it everywhere. */
    @Test
    public void unseenEventsAreCountedThenAllMarkedRead() {
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        // The drawer badge is read as text; 3 matches the three stored rows checked just below.
        await(() -> "3".equals(drawerBadge(main).getText().toString()));
        ContainerEventsFragment events = EventsTest.openEvents(main);
        WhatsNewUseCase whatsNew = events.viewModel.whatsNewUseCase;
        assertEquals(3, saved(whatsNew).size());
        assertTrue(events.hasOptionsMenu());

        // Read all sits in the action bar's overflow and asks for confirmation in a dialog before
        // acting.
        overflow(main, R.id.menu_read_all);
        tap(await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)));

        // Done on the server side once every event is recorded as read for the account's card.
        await(() -> server.state.readEvents.getOrDefault("card:7000000000000001", Set.of()).size() == server.state.events.size());
        await(() -> saved(whatsNew).isEmpty());
        await(() -> drawerBadge(main).getVisibility() == View.GONE);
        // With nothing unread left, the options menu is withdrawn.
        assertFalse(events.hasOptionsMenu());
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(View.GONE, EventsTest.badge(events, tab).getVisibility());
        }
    }

    /** Reading one offer drops only its row: the drawer counts one less, the Offers badge goes, Personal keeps its own. */
    @Test
    public void readingOneEventLowersTheCountsByOne() {
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        ContainerEventsFragment events = EventsTest.openEvents(main);
        await(() -> "3".equals(drawerBadge(main).getText().toString()));
        // Tab 1 is Offers, and frames lets the pager's slide to it finish before its fragment is
        // looked up.
        tap(events.binding.tabs.getTabAt(1).view);
        frames(events.binding.viewpager);
        OffersFragment offers = EventsTest.child(events, OffersFragment.class);
        RecyclerView list = offers.getBinding().itemsList;
        // Waits for the list to lay out a row, then taps the card inside the first one.
        tap(await(() -> list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.card) : null));

        await(() -> saved(events.viewModel.whatsNewUseCase).size() == 2);
        await(() -> "2".equals(drawerBadge(main).getText().toString()));
        await(() -> EventsTest.badge(events, 1).getVisibility() == View.GONE);
        // Tab 0, Personal, still shows its one unread event.
        assertEquals("1", EventsTest.badge(events, 0).getText().toString());
        assertEquals(View.VISIBLE, EventsTest.badge(events, 0).getVisibility());
        for (WhatsNewEntity row : saved(events.viewModel.whatsNewUseCase)) {
            assertFalse(row.getType().equals("offer"));
        }
    }

    /**
     * Reads every stored row off the main thread through io and blocks until they arrive.
     */
    static List<WhatsNewEntity> saved(WhatsNewUseCase whatsNew) {
        return io(whatsNew.database.whatsNewDao().getAllWhatsNew());
    }

    /** The badge of the drawer's events row. */
    static TextView drawerBadge(MainActivity main) {
        ListView menu = main.getMBind().menuList;
        // Position 3 is the events row. getView with no view to reuse builds the row afresh, so
        // its badge reflects the adapter's current count rather than what is on screen.
        return menu.getAdapter().getView(3, null, menu).findViewById(R.id.drawer_badge);
    }
}
