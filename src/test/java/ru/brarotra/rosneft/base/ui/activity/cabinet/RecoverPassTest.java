/*
 * Drives password recovery end to end through the app's UI under Robolectric, against the test
 * server that ProgramTest provides. askCode goes from the cabinet's log-in form to the recovery
 * screen and submits a phone. enterCode fills the finish step with a code and the new password
 * twice, then submits. The tests read the code the server last sent and check the success alert
 * and signing in with the new password. They also check the error snackbars and the one-minute
 * resend limit, which is reached by moving the screen's startTime back.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthTest.snackbar;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthTest;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassFinishFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassStartFragment;

public class RecoverPassTest extends ProgramTest {

    /** From the cabinet's log-in form: the phone, then the SMS code and a new password. */
    static RecoverPassActivity askCode(String phone) {
        MainActivity main = startMain(false);
        openSection(main, 2);
        // On the cabinet's log-in form the second button opens recovery; in RegistrationTest the
        // third opens registration.
        tap(AuthTest.shown(main, AuthFragment.class).mBind.secondButton);
        RecoverPassActivity recover = nextOf(main, RecoverPassActivity.class);
        tap(RegistrationTest.step(recover, RecoverPassStartFragment.class).binding.textInput).setText(phone);
        // The next menu item submits the phone. Callers then wait for whatever comes next: the
        // finish step on success, or the start step with a snackbar.
        menu(recover, R.id.menu_next);
        return recover;
    }

    static void enterCode(RecoverPassFinishFragment finish, String code, String password) {
        tap(finish.mBind.firstInput).setText(code);
        tap(finish.mBind.secondInput).setText(password);
        // The new password goes into the second and third inputs so the two match. secondaryButton
        // submits; primaryButton asks for a new code, as errorsAndResendAfterAMinute shows.
        tap(finish.mBind.thirdInput).setText(password);
        tap(finish.mBind.secondaryButton);
    }

    /** C3: the code comes by SMS, the new password is saved, an alert tells so and closes the screen; the new password signs in. */
    @Test
    public void recoversThePassword() {
        RecoverPassActivity recover = askCode("79001234567");
        RecoverPassFinishFragment finish = RegistrationTest.step(recover, RecoverPassFinishFragment.class);
        assertEquals("Код для смены пароля отправлен по SMS", finish.mBind.subtitleText.getText().toString());
        // server.lastCode() is the code the test server has just sent, so this takes the success
        // path.
        enterCode(finish, server.lastCode(), "Newpass99");
        // The alert appears only after delayed work has run, so awaitDelayed polls until the
        // latest dialog is an AlertDialog.
        AlertDialog alert = (AlertDialog) awaitDelayed(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals(recover.getString(R.string.recover_success),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        tap(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button closes the screen; the wait ends once the activity is finishing.
        awaitDelayed(recover::isFinishing);
        signIn("79001234567", "Newpass99");
    }

    /** An unknown phone and a wrong code are told; a new code may be asked for only a minute after the last. */
    @Test
    public void errorsAndResendAfterAMinute() {
        RecoverPassActivity recover = askCode("79990000000");
        RecoverPassStartFragment start = RegistrationTest.step(recover, RecoverPassStartFragment.class);
        assertEquals("Телефон не найден", snackbar(start));
        android.text.Editable typed = tap(start.binding.textInput).getEditText().getText();
        // Deleting from index 2 to the end keeps the first two characters the field holds.
        typed.delete(2, typed.length()); // the wrong number erased back to the country code, the right one typed
        typed.append("9001234567");
        menu(recover, R.id.menu_next);
        RecoverPassFinishFragment finish = RegistrationTest.step(recover, RecoverPassFinishFragment.class);
        String code = server.lastCode();
        // This picks a code that always differs from the one sent: "1111" when the sent code is
        // "0000", otherwise "0000".
        enterCode(finish, code.equals("0000") ? "1111" : "0000", "Newpass99");
        assertEquals("Неверный код", snackbar(finish));

        tap(finish.mBind.primaryButton);
        // A resend asked for right after the first code is refused with the timeout message, and
        // no second code goes out.
        assertEquals(recover.getString(R.string.request_code_timeout_error), snackbar(finish));
        assertEquals(1, server.sentCodes.size());
        // Moving startTime back by 61 000 ms makes more than a minute seem to have passed without
        // waiting, so the next tap sends a second code.
        recover.startTime -= 61_000;
        tap(finish.mBind.primaryButton);
        awaitDelayed(() -> server.sentCodes.size() == 2);
    }
}
