/*
 * Checks the signed-in cabinet dashboard against the back end kept in server: what it shows, how
 * it reloads, and how a session ended on the server sends the user back to the log-in form.
 * openDashboard signs in, starts main and opens the cabinet section, then waits until the shown
 * CabinetFragment has loaded its mCabinet data. The tests then change the demo account in
 * server.state and trigger a reload to watch the change arrive. demo() returns that live account
 * record, so edits made through it are what the next request answers with.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;
import app.prefs.AppPrefs;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;

public class CabinetFragmentTest extends ProgramTest {

    /** Signed in, from the launcher to the drawer's cabinet section, until the dashboard shows the profile. */
    public static CabinetFragment openDashboard() {
        signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
        MainActivity main = startMain(false);
        openSection(main, 2);
        // Null until the container's slot holds a CabinetFragment whose mCabinet is set, which
        // marks the profile as loaded and not only the fragment as attached.
        return await(() -> {
            Fragment shown = main.getFragment(2).getChildFragmentManager().findFragmentById(R.id.fragment_container);
            return shown instanceof CabinetFragment && ((CabinetFragment) shown).mCabinet != null ? (CabinetFragment) shown : null;
        });
    }

    private static String text(CabinetFragment cabinet, int id) {
        // Reads the text of any TextView in the dashboard's view by id, for rows checked by id
        // rather than through the binding.
        return ((TextView) cabinet.requireView().findViewById(id)).getText().toString();
    }

    private State.Account demo() {
        return server.state.byCard(State.DEMO_CARD);
    }

    /** C4: the dashboard shows profile/info; a pull to refresh and a region chosen again load it again. */
    @Test
    public void dashboardShowsTheProfileAndReloads() {
        CabinetFragment cabinet = openDashboard();
        assertEquals("Иван Петров", cabinet.mBind.detailView.getText().toString());
        assertEquals(State.DEMO_CARD, cabinet.mBind.hintView.getText().toString());
        // balances and the points that expire next, each in its own row; the menu rows keep their names
        assertEquals("18,00", text(cabinet, R.id.text_actual_value));
        assertEquals("30,00", text(cabinet, R.id.text_accrued_value));
        assertEquals("10,0", text(cabinet, R.id.text_points_value));
        assertEquals("О программе", text(cabinet, R.id.button_about));

        // The account is renamed on the back end before the pull, so the new name proves the
        // refresh fetched fresh data.
        demo().name = "Пётр Иванов";
        pull(cabinet.mBind.refreshLayout);
        await(() -> cabinet.mBind.detailView.getText().toString().equals("Пётр Иванов"));

        // the drawer's flag row: the country dialog, Russia again
        demo().name = "Анна Петрова";
        MainActivity main = (MainActivity) cabinet.requireActivity();
        openDrawer(main);
        tap(main.getMBind().contentFrame);
        frames(main.getMBind().drawer);
        // Choosing the same country in the dialog reloads the dashboard, as the wait for the
        // second name shows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_country_russia));
        await(() -> cabinet.mBind.detailView.getText().toString().equals("Анна Петрова"));
        tap(cabinet.requireView().findViewById(R.id.button_about));
        // Only the class name of the next started activity is compared.
        assertEquals(AboutLoyaltyActivity.class.getName(), shadowOf(cabinet.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An answer 202 (the session ended on the server) signs the user out: the open statement closes, the section shows the log-in. */
    @Test
    public void invalidTokenResetsTheSession() {
        CabinetFragment cabinet = openDashboard();
        // The container is kept before the session ends, because the cabinet fragment is replaced
        // and the log-in form appears in that same parent.
        Fragment container = cabinet.getParentFragment();
        tap(cabinet.mBind.priceView);
        CardStatementListActivity statement = next(cabinet.requireActivity(), CardStatementListActivity.class);
        // Clearing both token stores makes the back end reject the next request as a session it no
        // longer knows.
        server.state.tokens.clear();
        server.state.deviceTokens.clear();
        // The statement screen's refresh is that request; in response the screen finishes and the
        // prefs lose the session.
        pull(statement.binding.refresh);
        await(statement::isFinishing);
        assertFalse(AppPrefs.isUserAuthorized());
        await(() -> container.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof AuthFragment);
    }
}
