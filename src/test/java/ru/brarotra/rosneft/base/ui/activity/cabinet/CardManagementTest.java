/*
 * Robolectric tests of the card management screen, opened by tapping the dashboard's dateView.
 * Each test ticks checkboxes on the screen, applies through the menu, and passes the result back
 * to the dashboard by hand. It then checks both the server's card state and the dashboard's
 * reaction. The second test opens the screen twice, so the second visit shows what the first one
 * saved on the server.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;

import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragmentTest;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public class CardManagementTest extends ProgramTest {

    /**
     * The screen is returned only after mCardSettings is set, so its card lists exist before a
     * test reads their rows.
     */
    private static CardManagementActivity open(CabinetFragment cabinet) {
        tap(cabinet.mBind.dateView);
        CardManagementActivity screen = next(cabinet.requireActivity(), CardManagementActivity.class);
        await(() -> screen.mCardSettings != null);
        return screen;
    }

    /** Applies the screen and hands its result back to the dashboard, as the system does. */
    private static void apply(CabinetFragment cabinet, CardManagementActivity screen) {
        menu(screen, R.id.apply_changes);
        // Waiting for isFinishing makes sure the result code and intent are set before they are
        // read and forwarded.
        await(screen::isFinishing);
        // Without this forwarding the dashboard never receives the result and would not refresh.
        shadowOf(cabinet.requireActivity()).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** C6: the cards from settings_get; blocking the virtual card is sent with settings_set and the dashboard drops the wallet. */
    @Test
    public void blocksTheVirtualCardAndTheDashboardFollows() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        // With the virtual card still active the dashboard shows errorFrame; after blocking it
        // must be GONE.
        assertEquals(View.VISIBLE, cabinet.mBind.errorFrame.getVisibility());
        CardManagementActivity screen = open(cabinet);
        // The demo account has a single main card, so there is one row.
        assertEquals(1, screen.getBinding().mainCardList.getChildCount());
        CheckBox virtual = screen.getBinding().blockVirtualCardList.getChildAt(0).findViewById(R.id.checkbox);
        // The first row of the virtual list is the card labelled 0001.
        assertEquals("0001", virtual.getText().toString());
        tap(virtual);
        apply(cabinet, screen);
        // The blocked card is looked up on the server through the account's virtualCard number.
        assertTrue(server.state.cards.get(server.state.byCard(State.DEMO_CARD).virtualCard).disabled);
        assertEquals(View.GONE, cabinet.mBind.errorFrame.getVisibility());
    }

    /** Settings round trip: what one visit saves the next visit reads back; the card shown at the start is downloaded first. */
    @Test
    public void savedSettingsComeBackAndTheCardShownAtStartIsDownloaded() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        // the dashboard fetched the virtual card; the screen fetches it again when it is gone
        await(RenneLioUtil::existVirtualCardFile);
        // Removing the file means the later assert at existVirtualCardFile can only pass if
        // applying "show on start" downloads it again.
        RenneLioUtil.removeVirtualCardFile();
        CardManagementActivity screen = open(cabinet);
        assertFalse(screen.getBinding().settingShowVirtualCardOnStart.isChecked());
        // Ticking the main card's checkbox blocks it, as the server's disabled flag on DEMO_CARD
        // confirms below.
        tap(screen.getBinding().mainCardList.getChildAt(0).findViewById(R.id.checkbox));
        tap(screen.getBinding().settingShowVirtualCardOnStart);
        apply(cabinet, screen);
        assertTrue(RenneLioUtil.existVirtualCardFile());
        assertTrue(server.state.cards.get(State.DEMO_CARD).disabled);

        // A second visit fetches the settings again, so the checked boxes prove the first visit's
        // choices were stored.
        CardManagementActivity again = open(cabinet);
        assertTrue(((CheckBox) again.getBinding().mainCardList.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        assertTrue(again.getBinding().settingShowVirtualCardOnStart.isChecked());
    }
}
