/*
 * Robolectric tests of the promo code screen, opened from the dashboard's distanceView. On success
 * a toast appears, the screen closes and the server lists the code among the account's used codes.
 * On refusal the screen shows an error snackbar, read through the snackbar helper, and stays open.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.feedback.listeners.BaseViewModelActivity;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragmentTest;

public class PromoCodeEnterTest extends ProgramTest {

    /**
     * Yields null while no snackbar is shown, so await waits for the first one and then returns
     * its text.
     */
    static String snackbar(BaseViewModelActivity<?> screen) {
        return await(() -> screen.mCustomSnackBar.getSnackbar() == null ? null
                : ((TextView) screen.mCustomSnackBar.getSnackbar().getView().findViewById(R.id.snackbar_text)).getText().toString());
    }

    /** C7: a promo code from the dashboard is applied by the back end; the screen closes with a message. */
    @Test
    public void appliesAPromoCode() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        tap(cabinet.mBind.distanceView);
        PromoCodeEnterActivity screen = next(cabinet.requireActivity(), PromoCodeEnterActivity.class);
        // The code is typed in lower case; the server records WELCOME100, so the applied code ends
        // up upper-cased.
        tap(screen.getBinding().inputTextView).setText("welcome100");
        tap(screen.getBinding().btnNext);
        await(screen::isFinishing);
        // Success is reported by a toast, not by the snackbar.
        assertEquals(screen.getString(R.string.added_promo_code), ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.byCard(State.DEMO_CARD).usedPromoCodes.contains("WELCOME100"));
    }

    /** An empty code is refused on the phone; a used one brings the back end's message and the screen stays. */
    @Test
    public void refusesAnEmptyOrUsedCode() {
        // The code is marked used on the server before the dashboard opens, so the back end
        // refuses it.
        server.state.byCard(State.DEMO_CARD).usedPromoCodes.add("BONUS50");
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        tap(cabinet.mBind.distanceView);
        PromoCodeEnterActivity screen = next(cabinet.requireActivity(), PromoCodeEnterActivity.class);
        // With nothing entered the phone itself refuses, and the snackbar shows the empty-code
        // error.
        tap(screen.getBinding().btnNext);
        assertEquals(screen.getString(R.string.error_empty_promo_code), snackbar(screen));
        tap(screen.getBinding().inputTextView).setText("BONUS50");
        tap(screen.getBinding().btnNext);
        // The earlier empty-code snackbar may still be shown, so the test waits until the text
        // becomes the back end's message instead of reading it once.
        await(() -> snackbar(screen).equals("Промокод уже использован"));
        assertFalse(screen.isFinishing());
    }
}
