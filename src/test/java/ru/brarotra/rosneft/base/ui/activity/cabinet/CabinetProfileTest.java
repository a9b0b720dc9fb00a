/*
 * Robolectric tests that start from the dashboard built by CabinetFragmentTest.openDashboard and
 * open the profile through its menu. They then act on the screen's bound views and check the
 * in-process back end's state through server.state. The edit test hands the profile's result back
 * to the dashboard by hand and then checks the dashboard. The log-out test checks the saved
 * session and which fragment the cabinet section now holds.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import app.prefs.AppPrefs;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragmentTest;

public class CabinetProfileTest extends ProgramTest {

    /**
     * Picks the profile item on the dashboard's hosting activity; next then returns the
     * CabinetProfileActivity that this item started.
     */
    private static CabinetProfileActivity open(CabinetFragment cabinet) {
        menu(cabinet.requireActivity(), R.id.menu_profile);
        return next(cabinet.requireActivity(), CabinetProfileActivity.class);
    }

    /** C9: the profile from the dashboard's menu; an edited name and gender are saved with profile/edit, and the dashboard shows the new name. */
    @Test
    public void editsTheProfile() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        CabinetProfileActivity profile = open(cabinet);
        // The seeded demo account's name fills the field before any edit.
        assertEquals("Иван Петров", profile.getBinding().text5.editText.getText().toString());
        // The edit item comes before typing, so the fields are changed in edit mode.
        menu(profile, R.id.menu_profile_edit);
        tap(profile.getBinding().text5).setText("Пётр Иванов");
        // Row 1 of the gender picker is the choice the server later stores as sex true.
        CardStatementTest.pickFromDialog(profile.getBinding().text7, 1);
        menu(profile, R.id.apply_changes);
        // A result intent exists only once apply has finished, so the server state is read after
        // the save.
        await(() -> shadowOf(profile).getResultIntent());
        assertEquals("Пётр Иванов", server.state.byCard(State.DEMO_CARD).name);
        assertTrue(server.state.byCard(State.DEMO_CARD).sex);
        profile.onBackPressed();
        // Robolectric does not deliver the result by itself; without this step the dashboard never
        // learns of the change and keeps the old name.
        shadowOf(cabinet.requireActivity()).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        assertEquals("Пётр Иванов", cabinet.mBind.detailView.getText().toString());
    }

    /** Log out from the profile: the session is cleared and the cabinet section shows the log-in. */
    @Test
    public void logsOut() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        // The parent fragment is kept before logging out, because the cabinet fragment is what
        // gets replaced.
        androidx.fragment.app.Fragment container = cabinet.getParentFragment();
        CabinetProfileActivity profile = open(cabinet);
        tap(profile.getBinding().btnChange);
        assertTrue(profile.isFinishing());
        assertFalse(AppPrefs.isUserAuthorized());
        // The swap to AuthFragment happens later, hence the await rather than a direct assert.
        await(() -> container.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof AuthFragment);
    }
}
