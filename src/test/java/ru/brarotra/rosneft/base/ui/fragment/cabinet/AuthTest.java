/*
 * Drives the drawer's cabinet section through sign-in against the back end kept in server, and
 * checks the session in AppPrefs after each step. It covers a plain password log-in, a log-in that
 * passes through the two confirm screens, a rejected password and a technical-work answer. logIn
 * opens the section on a signed-out start and submits the form. shown then waits until the
 * section's container holds exactly one child of the wanted kind with a view, so each test can
 * wait on the next screen. The AuthFragment that logIn returns stays in use across a test's later
 * steps, so its binding must still be live.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.points.StationScreensTest;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmCodeActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmTypeActivity;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.ContainerCabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public class AuthTest extends ProgramTest {

    /** The one child the cabinet section shows. */
    public static <F extends Fragment> F shown(MainActivity main, Class<F> type) {
        // The lambda returns null while no match exists, so the wait keeps polling; the cast child
        // fragment is what comes back once it holds.
        return awaitDelayed(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ContainerCabinetFragment) {
                    Fragment c = f.getChildFragmentManager().findFragmentById(R.id.fragment_container);
                    // Three checks at once: the slot holds the wanted type, its view exists so its
                    // binding can be read, and the child manager has no other fragment left, so a
                    // screen still leaving or a second copy keeps the wait going.
                    if (type.isInstance(c) && c.getView() != null && f.getChildFragmentManager().getFragments().size() == 1) return type.cast(c);
                }
            return null;
        });
    }

    /**
     * Shared with the 2FA and error tests: each starts signed out and gets back the form it
     * submitted.
     */
    static AuthFragment logIn(String phone, String password) {
        // Section 2 of the drawer is the cabinet section, opened the same way in the dashboard
        // tests.
        MainActivity main = startMain(false);
        openSection(main, 2);
        AuthFragment auth = shown(main, AuthFragment.class);
        // The phone goes in the second input and the password in the first; each field is tapped
        // before setText so it has focus as a user's would.
        tap(auth.mBind.secondInput).setText(phone);
        tap(auth.mBind.firstInput).setText(password);
        tap(auth.mBind.firstButton);
        // Returned right after the submit, before any answer arrives, so callers wait on whatever
        // screen or message follows.
        return auth;
    }

    public static String snackbar(AbsFragment<?> fragment) {
        // Waits until the fragment's messenger holds a snackbar, then reads its text through the
        // Material library's snackbar_text id.
        awaitDelayed(() -> fragment.messenger.getSnackbar());
        return ((TextView) fragment.messenger.getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** C1: signed out, the cabinet section shows the log-in form; the right password saves the session and shows the cabinet. */
    @Test
    public void logsInAndShowsTheCabinet() {
        AuthFragment auth = logIn("79001234567", "demo123");
        shown((MainActivity) auth.getActivity(), CabinetFragment.class);
        // The prefs are read only after the cabinet has been shown, by which point the session and
        // card number are expected to be stored.
        assertTrue(AppPrefs.isUserAuthorized());
        assertEquals("7000000000000001", AppPrefs.getCardNumber());
    }

    /** Signed out, the start's requests end no session: the map keeps its title, the cabinet section shows one log-in form. */
    @Test
    public void signedOutStartKeepsTheMapTitleAndOneForm() {
        MainActivity main = startMain(false);
        // The map page is added after the start, so it is looked up under a wait rather than read
        // at once.
        PointsMapFragment map = await(() -> StationScreensTest.find(main.getSupportFragmentManager(), PointsMapFragment.class));
        await(() -> map.viewModel.isEmailReceivesAcceptedLD.getValue()); // answered: not signed in
        // The title is read after that answer has arrived, so any reaction to it has already had
        // its chance to change the title.
        assertEquals("АЗС и партнёры", main.getTitle().toString());
        openSection(main, 2);
        // shown requires a single child in the container, which is what proves there is only one
        // log-in form.
        shown(main, AuthFragment.class);
    }

    /** With 2FA on: the user picks how to get the code, enters it, and only then is signed in. */
    @Test
    public void twoFactorAccountConfirmsWithACode() {
        AuthFragment auth = logIn("79007654321", "secret12");
        MainActivity main = (MainActivity) auth.getActivity();
        // The account needs a second step, so main starts the confirm-type screen instead of
        // showing the cabinet, and no session is stored yet.
        AuthConfirmTypeActivity type = nextOf(main, AuthConfirmTypeActivity.class);
        assertFalse(AppPrefs.isUserAuthorized());
        menu(type, R.id.menu_next); // nothing chosen: asks to choose
        // No started activity means the screen refused to go on without a choice.
        assertNull(shadowOf(type).peekNextStartedActivity());
        // Radio option 0 is taken; the code screen's title that follows shows it is the SMS route.
        tap(type.mBind.radioGroup.getChildAt(0));
        menu(type, R.id.menu_next);
        AuthConfirmCodeActivity code = nextOf(type, AuthConfirmCodeActivity.class);
        assertEquals("Код отправлен по SMS", code.mBind.titleTextView.getText().toString());

        // server.lastCode() is the code the back end issued for this log-in, typed in as the user
        // would.
        tap(code.mBind.inputField).setText(server.lastCode());
        menu(code, R.id.menu_next);
        awaitDelayed(code::isFinishing);
        // The code screen closes with RESULT_OK only after the back end accepts the code.
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        // Robolectric does not pass results between these activities, so the test hands the code
        // screen's OK to the type screen, which then finishes, and the type screen's OK to main,
        // which then shows the cabinet.
        shadowOf(type).receiveResult(new Intent(type, AuthConfirmCodeActivity.class), Activity.RESULT_OK, null);
        assertTrue(type.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, AuthConfirmTypeActivity.class), Activity.RESULT_OK, null);
        shown(main, CabinetFragment.class);
        assertTrue(AppPrefs.isUserAuthorized());
        // The 2FA account has its own card, which is different from the plain account's.
        assertEquals("7000000000000004", AppPrefs.getCardNumber());
    }

    /** A wrong password is told in a snackbar; code 516 (technical work) shows the technical-work panel instead of the form until refreshed. */
    @Test
    public void wrongPasswordAndTechnicalWork() {
        AuthFragment auth = logIn("79001234567", "wrong1");
        // The rejected password is reported only through the snackbar, and the session stays
        // empty.
        assertEquals("Неверный телефон или пароль", snackbar(auth));
        assertFalse(AppPrefs.isUserAuthorized());

        // With technicalWork set, the back end answers the next request with that message; the
        // same filled form is submitted again.
        server.state.technicalWork = "Идут технические работы";
        tap(auth.mBind.firstButton);
        await(() -> auth.mBind.errorBinding.getRoot().getVisibility() == View.VISIBLE);
        // While the error panel shows, the form's buttons are hidden, so nothing can be submitted.
        assertEquals(View.GONE, auth.mBind.buttonsContainer.getVisibility());
        assertEquals("Идут технические работы",
                ((TextView) auth.mBind.errorBinding.getRoot().findViewById(R.id.messageTextView)).getText().toString());
        assertFalse(AppPrefs.isUserAuthorized());

        server.state.technicalWork = null; // over: the panel's refresh brings the form back
        // The panel's own refresh button brings the form back once the back end answers normally
        // again.
        tap(auth.mBind.errorBinding.getRoot().findViewById(R.id.refreshButton));
        awaitDelayed(() -> auth.mBind.buttonsContainer.getVisibility() == View.VISIBLE);
        // Only the password is typed again; the phone entered earlier is still in the second
        // input.
        tap(auth.mBind.firstInput).setText("demo123");
        tap(auth.mBind.firstButton);
        awaitDelayed(AppPrefs::isUserAuthorized);
    }
}
