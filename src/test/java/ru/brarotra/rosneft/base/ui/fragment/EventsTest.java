/*
 * Tests the events section, a container fragment whose pager holds the Personal, Offers and
 * Products lists, against the events kept in the fake back end's server.state. Tests change that
 * state before startMain so the app loads the changed data. They then reach each list through
 * child(), wait for laid-out rows with rows(), and tap cards. After that they check the screens
 * started, the tab badges, and the empty and technical-work panels. openEvents, child and rows are
 * public static, so other test classes open and inspect the section the same way.
 */
package ru.brarotra.rosneft.base.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.events.EventActivity;
import ru.brarotra.rosneft.base.ui.fragment.events.OffersFragment;
import ru.brarotra.rosneft.base.ui.fragment.events.PersonalFragment;
import ru.brarotra.rosneft.base.ui.fragment.events.ProductsFragment;

public class EventsTest extends ProgramTest {

    /** Drawer section 3 signed in: Personal, Offers, Products; a tapped event opens with its text and is marked read. */
    @Test
    public void signedInUserOpensAPersonalEventFromTheDrawer() {
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        ContainerEventsFragment events = openEvents(main);
        // Signed in, there are three tabs, so Personal is tab 0, Offers tab 1 and Products tab 2.
        assertEquals(3, events.binding.tabs.getTabCount());
        // The title shows the region, which is Москва by default.
        assertEquals("Москва", events.binding.pageTitle.getText().toString());

        PersonalFragment personal = child(events, PersonalFragment.class);
        RecyclerView list = await(() -> rows(personal.getBinding().itemsList));
        // The tap goes to the card inside the first row, not to the row itself.
        tap(list.getChildAt(0).findViewById(R.id.card));
        EventActivity event = next(main, EventActivity.class);
        // The event screen shows the event's name as its subtitle and the event's text as its
        // title.
        assertEquals("Скидка на мойку", event.mBind.subtitleText.getText().toString());
        assertEquals("Персональная скидка 10% на мойку", event.mBind.titleText.getText().toString());

        // Looks up the Moscow personal event in the back end state to get the id the app must mark
        // as read.
        long id = event("personal", 77).id;
        // Read marks are kept per card key, and that set must hold exactly this one id.
        await(() -> Set.of(id).equals(server.state.readEvents.get("card:7000000000000001")));
    }

    /** An event that the back end sends with its text null opens nothing when its row is tapped, on Personal and on Offers. */
    @Test
    public void tappedEventWithoutTextOpensNothing() {
        // These are changed before sign-in and startMain so the app loads events whose text is
        // null.
        event("personal", 77).text = null;
        event("offers", 77).text = null;
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        ContainerEventsFragment events = openEvents(main);
        tap(await(() -> rows(child(events, PersonalFragment.class).getBinding().itemsList)).getChildAt(0).findViewById(R.id.card));
        // Tab 1 is Offers here because the signed-in pager puts Personal first.
        tap(events.binding.tabs.getTabAt(1).view);
        RecyclerView offers = await(() -> rows(child(events, OffersFragment.class).getBinding().itemsList));
        frames(offers); // the pager's slide to the tab
        tap(offers.getChildAt(0).findViewById(R.id.card));
        // Drains every activity started since the screen opened; none of them may be the event
        // screen.
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
            assertFalse(EventActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** Signed out there is no Personal tab: Offers and Products of the region, with their badges on tabs 0 and 1. */
    @Test
    public void signedOutUserSeesOffersAndProductsOnly() {
        MainActivity main = startMain(false);
        ContainerEventsFragment events = openEvents(main);
        assertEquals(2, events.binding.tabs.getTabCount());
        // With Personal gone, Offers takes tab 0.
        assertEquals(main.getString(R.string.tab_events_offers_title), events.binding.tabs.getTabAt(0).getText());
        for (Fragment f : events.getChildFragmentManager().getFragments()) {
            assertFalse(f instanceof PersonalFragment);
        }
        OffersFragment offers = child(events, OffersFragment.class);
        await(() -> !offers.items.isEmpty());
        assertEquals("Двойные баллы", offers.items.get(0).getName());
        // badgeData stays null until the badge counts arrive.
        await(() -> events.badgeData);
        // The Offers badge reads 1 and the Products badge is visible.
        assertEquals("1", badge(events, 0).getText().toString());
        assertEquals(View.VISIBLE, badge(events, 1).getVisibility());
        // Signed out, no personal ids are counted.
        assertTrue(events.badgeData.getPersonalIds().isEmpty());
    }

    /** A kind with no events shows its empty text and one refresh in place of the list, which reloads it; a full list shows no empty text. */
    @Test
    public void emptyKindShowsItsTextInPlaceOfTheList() {
        // Moves the products events out of the back end into later, so Products loads empty, and
        // keeps them to add back.
        java.util.List<State.Event> later = new java.util.ArrayList<>(server.state.events);
        later.removeIf(e -> !e.kind.equals("products"));
        server.state.events.removeAll(later);
        MainActivity main = startMain(false);
        ContainerEventsFragment events = openEvents(main);
        OffersFragment offers = child(events, OffersFragment.class);
        await(() -> !offers.items.isEmpty());
        assertFalse(offers.getBinding().retryButton.isShown());
        assertTrue(offers.getBinding().itemsList.isShown());

        // Signed out, tab 1 is Products.
        tap(events.binding.tabs.getTabAt(1).view);
        ProductsFragment products = child(events, ProductsFragment.class);
        await(() -> products.getBinding().errorLayout.isShown());
        assertEquals("Сейчас акций нет", products.getBinding().emptyText.getText().toString());
        assertTrue(products.getBinding().retryButton.isShown());
        assertFalse(products.getBinding().itemsList.isShown());
        // refreshButton belongs to the technical-work panel, which stays hidden here; the empty
        // state offers only retryButton.
        assertFalse(products.getBinding().getRoot().findViewById(R.id.refreshButton).isShown());

        // The events are restored before the retry so that the reload finds them.
        server.state.events.addAll(later);
        frames(products.getBinding().getRoot()); // the pager's slide to the tab
        tap(products.getBinding().retryButton);
        await(() -> rows(products.getBinding().itemsList));
        assertTrue(products.getBinding().itemsList.isShown());
        assertFalse(products.getBinding().errorLayout.isShown());
    }

    /** Push actions 109/110 open the events section on the tab of the kind and the event by its id. */
    @Test
    public void pushActionOpensTheEventById() {
        long id = event("products", 77).id;
        app.prefs.AppPrefs.INSTANCE.saveBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", true); // not the first run
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true); // only registered screens start
        Intent push = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EXTRA_ACTION", 110).putExtra("EXTRA_ITEM_ID", id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        EventActivity event = next(main, EventActivity.class);
        // event stays null until the screen has loaded the event by its id.
        await(() -> event.event);
        assertEquals("Кофе в подарок", event.mBind.subtitleText.getText().toString());

        ContainerEventsFragment events = main.getFragment(3);
        await(() -> events.isResumed());
        // Page 1 is Products, because signed out the pager holds only Offers and Products.
        assertEquals(1, events.binding.viewpager.getCurrentItem());
        assertTrue(child(events, ProductsFragment.class).isResumed());
    }

    /** Under technical work (516) the offers show the panel alone; its refresh shows the list again and reloads it. */
    @Test
    public void technicalWorkRefreshReloadsTheOffers() {
        // A non-null technicalWork makes the fake back end answer with this message.
        server.state.technicalWork = "Технические работы";
        MainActivity main = startMain(false);
        OffersFragment offers = child(openEvents(main), OffersFragment.class);
        TextView message = offers.getBinding().getRoot().findViewById(R.id.messageTextView);
        awaitDelayed(() -> message.isShown() && "Технические работы".contentEquals(message.getText()));
        // The error layout stays hidden, so the technical-work panel is shown alone.
        assertFalse(offers.getBinding().errorLayout.isShown());
        // Cleared before the refresh so the reload succeeds.
        server.state.technicalWork = null;
        tap(offers.getBinding().getRoot().findViewById(R.id.refreshButton));
        awaitDelayed(() -> rows(offers.getBinding().itemsList));
        assertTrue(offers.getBinding().itemsList.isShown());
        assertFalse(message.isShown());
    }

    public static ContainerEventsFragment openEvents(MainActivity main) {
        openSection(main, 3);
        ContainerEventsFragment events = main.getFragment(3);
        // Returns null until the fragment is resumed, so callers get the section only once it is
        // showing.
        return await(() -> events.isResumed() ? events : null);
    }

    public static <F extends Fragment> F child(ContainerEventsFragment events, Class<F> type) {
        // Polls the container's child fragments until one of the given type exists, and returns
        // the first match.
        return await(() -> {
            for (Fragment f : events.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) return type.cast(f);
            }
            return null;
        });
    }

    /** The list once the screen has laid out its rows. */
    public static RecyclerView rows(RecyclerView list) {
        // Returns null while no rows are laid out, so await(() -> rows(list)) waits for the first
        // row.
        return list.getChildCount() > 0 ? list : null;
    }

    public static TextView badge(ContainerEventsFragment events, int tab) {
        // Each tab uses a custom view that holds its badge.
        return events.binding.tabs.getTabAt(tab).getCustomView().findViewById(R.id.badge);
    }

    /**
     * Returns the first event of that kind and region in the back end state, so changing the event
     * alters what the app will load; if none is found, the test fails with the kind as its
     * message.
     */
    State.Event event(String kind, int region) {
        for (State.Event e : server.state.events) {
            if (e.kind.equals(kind) && e.region == region) return e;
        }
        throw new AssertionError(kind);
    }
}
