/*
 * Drives the registration screen through the steps of its navigation host: rules and card type,
 * card number, phone and password, SMS code, then the profile. The helpers open the screen from
 * the cabinet's log-in form and fill each step. step waits for the next step by polling the host's
 * primary navigation fragment, and RecoverPassTest reuses it for its own screen. The tests check
 * the account the test server stores and the dialogs that verify a contact on file. They also
 * cover the SMS-code countdown and resend, the virtual-card path with its leave confirmation, the
 * scanner result, and how the card field reformats after a deletion.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.AppPrefs;
import backend.State;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthTest;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegChooseTypeFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegFinishFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public class RegistrationTest extends ProgramTest {

    /** The step that the screen's navigation host (registration, password recovery) shows now. */
    static <F extends Fragment> F step(androidx.fragment.app.FragmentActivity reg, Class<F> type) {
        // The block is polled. It looks up the nav host by id and takes its child manager's
        // primary navigation fragment, which is the step on show. It returns that fragment only if
        // it has the wanted type and its view exists, so callers can use its bindings at once.
        // Returning null keeps awaitDelayed waiting.
        return awaitDelayed(() -> {
            Fragment host = reg.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
    }

    static CabinetRegistrationActivity openRegistration() {
        MainActivity main = startMain(false);
        openSection(main, 2);
        AuthFragment auth = AuthTest.shown(main, AuthFragment.class);
        // The third button on the log-in form opens registration.
        tap(auth.mBind.thirdButton);
        return nextOf(main, CabinetRegistrationActivity.class);
    }

    static RegPhoneFragment enterCard(CabinetRegistrationActivity reg, String number) {
        RegChooseTypeFragment choose = step(reg, RegChooseTypeFragment.class);
        // The rules box is ticked before buttonA is tapped.
        // virtualCardIsIssuedAndLeavingTheCodeStepAsksFirst shows that a type button leaves the
        // screen unchanged while the box is unticked.
        tap(choose.mBind.checkBox);
        tap(choose.mBind.buttonA);
        RegCardFragment card = step(reg, RegCardFragment.class);
        tap(card.mBind.input).setText(number);
        // With a number typed, tapping titleText checks the card and moves on to the phone step.
        // With the field empty, the same tap opens the scanner, as cardNumberComesFromTheScanner
        // shows.
        tap(card.mBind.titleText);
        return step(reg, RegPhoneFragment.class);
    }

    static void enterPhone(CabinetRegistrationActivity reg, RegPhoneFragment phone, String number, String password) {
        // thirdInput takes the phone; firstInput and secondInput take the password and its repeat.
        tap(phone.mBind.thirdInput).setText(number);
        tap(phone.mBind.firstInput).setText(password);
        tap(phone.mBind.secondInput).setText(password);
        menu(reg, R.id.menu_next);
    }

    /** C2: rules ticked, card checked, phone and new password, the SMS code, the profile: the new account is signed in, with the birthday as dd.MM.yyyy and the gender picked. */
    @Test
    public void registersACard() {
        CabinetRegistrationActivity reg = openRegistration();
        enterPhone(reg, enterCard(reg, "7005991000000002"), "79005550000", "Newpass12");
        RegCodeFragment code = step(reg, RegCodeFragment.class);
        // The code the test server has just sent is the right one, so the profile step follows.
        tap(code.mBind.numberPlateInput).setText(server.lastCode());
        menu(reg, R.id.menu_next);

        RegFinishFragment finish = step(reg, RegFinishFragment.class);
        tap(finish.mBind.fifthInput).setText("Анна");
        tap(finish.mBind.thirdInput).setText("Сергеева");
        tap(finish.mBind.secondInput).setText("anna@example.com");
        // Calendar months count from zero (MARCH is 2). The server stores the birthday as
        // dd.MM.yyyy, so day 9 of that month comes back as "09.03.1993".
        pickDate(reg, finish.mBind.firstInput, new GregorianCalendar(1993, Calendar.MARCH, 9));
        // The gender dialog's row 1 is picked; the field then shows its label, and the stored
        // account's sex flag is true.
        CardStatementTest.pickFromDialog(finish.mBind.sixthInput, 1);
        assertEquals("Женский", finish.mBind.sixthInput.getText());
        tap(finish.mBind.submitButton);
        awaitDelayed(reg::isFinishing);
        assertTrue(AppPrefs.isUserAuthorized());
        assertEquals("7005991000000002", AppPrefs.getCardNumber());
        // The test server's account for this card stores the surname before the given name.
        State.Account account = server.state.byCard("7005991000000002");
        assertEquals("Сергеева Анна", account.name);
        assertEquals("09.03.1993", account.birthday);
        assertTrue(account.sex);
    }

    /** 5009: the card's contact on file must be confirmed first (pick it, enter the code sent to it), then the SMS goes to the new phone. */
    @Test
    public void cardWithAContactOnFileIsVerifiedFirst() {
        CabinetRegistrationActivity reg = openRegistration();
        RegPhoneFragment phone = enterCard(reg, "7005991000000003");
        enterPhone(reg, phone, "79005550000", "Newpass12");
        // phone.dialog holds the contact chooser once the server reports a contact on file for the
        // card.
        AlertDialog choose = (AlertDialog) awaitDelayed(() -> phone.dialog);
        ListView list = choose.getListView();
        tap(list.getChildAt(0));
        tap(choose.getButton(DialogInterface.BUTTON_POSITIVE));
        // The first row is the phone contact, as the type in verificationData shows.
        assertEquals("phone", phone.verificationData.getType());

        // The code-entry dialog is kept in errorDialog. It stays open after a wrong code, so the
        // same TextInput and button are used again for the retry.
        AlertDialog codeDialog = (AlertDialog) awaitDelayed(() -> phone.errorDialog);
        TextInput code = codeDialog.findViewById(R.id.code);
        String sent = server.lastCode();
        // A code that always differs from the one sent, so the server refuses it.
        tap(code).setText(sent.equals("0000") ? "1111" : "0000");
        tap(codeDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Неверный код", AuthTest.snackbar(phone));
        tap(code).setText(sent);
        tap(codeDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        step(reg, RegCodeFragment.class);
        // Two codes have gone out by now.
        assertEquals(2, server.sentCodes.size()); // the contact's code, then the new phone's
    }

    /** The SMS code: a wrong one is refused; a new one can be asked for only when the minute is up (counted down in minutes and seconds), and the countdown starts again. */
    @Test
    public void wrongCodeAndResendAfterAMinute() {
        CabinetRegistrationActivity reg = openRegistration();
        enterPhone(reg, enterCard(reg, "7005991000000002"), "79005550000", "Newpass12");
        RegCodeFragment code = step(reg, RegCodeFragment.class);
        // Two seconds into the minute the footer shows 00:5x. The regex accepts any second in that
        // range, so exact timing does not matter; the message carries the text on failure.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(code.mBind.footerText.getText().toString(), code.mBind.footerText.getText().toString().matches(".* 00:5[0-9]"));
        String first = server.lastCode();
        tap(code.mBind.numberPlateInput).setText(first.equals("0000") ? "1111" : "0000");
        menu(reg, R.id.menu_next);
        assertEquals("Неверный код", AuthTest.snackbar(code));

        // At 59 seconds in all the footer still counts down and the resend title stays hidden. One
        // more second ends the minute and swaps them.
        ShadowLooper.idleMainLooper(57, TimeUnit.SECONDS);
        assertEquals(View.GONE, code.mBind.titleText.getVisibility());
        assertEquals(View.VISIBLE, code.mBind.footerText.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, code.mBind.titleText.getVisibility());
        assertEquals(View.GONE, code.mBind.footerText.getVisibility());
        tap(code.mBind.titleText);
        // The resend makes the server send a second code. The countdown then starts again, which
        // hides the title once more.
        awaitDelayed(() -> server.sentCodes.size() == 2);
        awaitDelayed(() -> code.mBind.titleText.getVisibility() == View.GONE);
    }

    /** The virtual card: rules must be ticked; no card step; the server issues the number, and its message is asked before leaving the code step. */
    @Test
    public void virtualCardIsIssuedAndLeavingTheCodeStepAsksFirst() {
        CabinetRegistrationActivity reg = openRegistration();
        RegChooseTypeFragment choose = step(reg, RegChooseTypeFragment.class);
        tap(choose.mBind.buttonB); // rules not ticked: stays
        // Still on the type step, checked by class name since any Fragment type matches.
        assertEquals("RegChooseTypeFragment", step(reg, Fragment.class).getClass().getSimpleName());
        tap(choose.mBind.checkBox);
        tap(choose.mBind.buttonB);
        enterPhone(reg, step(reg, RegPhoneFragment.class), "79005550000", "Newpass12");
        RegCodeFragment code = step(reg, RegCodeFragment.class);
        // The number the server issued is carried on to the code step, and the test server's state
        // marks that card virtual.
        assertTrue(code.card.startsWith("71"));
        assertTrue(server.state.cards.get(code.card).virtual);

        reg.onBackPressed();
        // Idling the main looper lets the back press show its dialog before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        // The confirmation message contains the issued card number.
        assertTrue(((TextView) leave.findViewById(android.R.id.message)).getText().toString().contains(code.card));
        // Confirming goes back to the phone step; the screen stays open.
        tap(leave.getButton(DialogInterface.BUTTON_POSITIVE));
        step(reg, RegPhoneFragment.class);
    }

    /** With the number not typed in, the card button opens the scanner; a scanned number fills the field (a short one is refused), then the button checks it. */
    @Test
    public void cardNumberComesFromTheScanner() {
        // The scanner uses the camera, so the permission is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CabinetRegistrationActivity reg = openRegistration();
        RegChooseTypeFragment choose = step(reg, RegChooseTypeFragment.class);
        tap(choose.mBind.checkBox);
        tap(choose.mBind.buttonA);
        RegCardFragment card = step(reg, RegCardFragment.class);
        tap(card.mBind.titleText);
        // With the field empty, the tap starts ScannerActivity. The captured intent is then used
        // to build a real scanner and check its framing.
        Intent scan = shadowOf(reg).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        // The framing rectangle is a third of the screen's height in pixels.
        assertEquals(scanner.getResources().getDisplayMetrics().heightPixels / 3,
                scanner.binding.barcodeView.getBarcodeView().getFramingRectSize().height);

        // The scan result is fed back as the scanner would return it. An 8-digit number is refused
        // with the invalid-card snackbar.
        shadowOf(reg).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "70000000"));
        assertEquals(reg.getString(R.string.invalid_card_number), AuthTest.snackbar(card));
        tap(card.mBind.titleText);
        scan = shadowOf(reg).getNextStartedActivity();
        shadowOf(reg).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "7005991000000002"));
        // getCleanText gives the digits without the spaces the field inserts.
        awaitDelayed(() -> card.mBind.input.getCleanText().equals("7005991000000002"));
        tap(card.mBind.titleText);
        assertEquals("7005991000000002", step(reg, RegPhoneFragment.class).card);
    }

    /** Part of a half-typed card number selected and deleted, leaving fewer digits than the prefix: the field shows the prefix again. */
    @Test
    public void deletingMostOfTheCardNumberLeavesThePrefix() {
        CabinetRegistrationActivity reg = openRegistration();
        RegChooseTypeFragment choose = step(reg, RegChooseTypeFragment.class);
        tap(choose.mBind.checkBox);
        tap(choose.mBind.buttonA);
        RegCardFragment card = step(reg, RegCardFragment.class);
        tap(card.mBind.input).setText("7005991000");
        // The field groups digits in fours, so 10 digits show as "7005 9910 00".
        assertEquals("7005 9910 00", card.mBind.input.getText());
        card.mBind.input.getEditText().getText().delete(5, 9); // "9910" selected and deleted: "7005  00" is left
        // Fewer digits than the prefix were left, so the field puts the seven-digit prefix back,
        // grouped as "7005 991".
        assertEquals("7005 991", card.mBind.input.getText());
    }
}
