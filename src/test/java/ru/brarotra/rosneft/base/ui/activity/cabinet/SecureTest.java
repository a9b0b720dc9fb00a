/*
 * Tests the PIN and fingerprint settings and the PIN pad they start. openSecure signs in and walks
 * from the cabinet to the settings and then the PIN screen. pad catches the pad that a screen
 * starts and builds it with the mode from the intent. again passes the pad's start of itself to
 * onNewIntent, and type taps the pad's digit buttons by their labels. The modes seen here are 10
 * and 11 for entering and repeating a new PIN, 20 for checking the current PIN before a change, 30
 * for the gate on return to the app, and 40 for turning the PIN off. State is set and read through
 * AppPrefs; some tests write its PIN_ENABLE and PIN_VAL keys directly before the screens start.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.common.AppUtils;
import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthTest;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public class SecureTest extends ProgramTest {

    /** Signed in, from the cabinet: its status row opens the settings, whose PIN row opens the PIN screen. */
    static CabinetSecureActivity openSecure() {
        // Signing in first makes the cabinet section show CabinetFragment instead of the log-in
        // form.
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        openSection(main, 2);
        tap(AuthTest.shown(main, CabinetFragment.class).mBind.statusView);
        CabinetSettingsActivity settings = nextOf(main, CabinetSettingsActivity.class);
        tap(settings.binding.changePin);
        return nextOf(settings, CabinetSecureActivity.class);
    }

    /** The PIN pad the screen starts next, in the mode it asks for. */
    static CabinetSecureAuthActivity pad(android.app.Activity from, int mode) {
        // Waits for the next started intent and checks its EXTRA_TYPE (read as 0 when absent). It
        // then builds the pad from that same intent, so the pad reads the same mode.
        Intent intent = awaitDelayed(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(mode, intent.getIntExtra("EXTRA_TYPE", 0));
        return Robolectric.buildActivity(CabinetSecureAuthActivity.class, intent).setup().get();
    }

    /** The pad starts itself on top (single top): it gets the new intent and mode. */
    static void again(CabinetSecureAuthActivity pad, int mode) {
        Intent intent = shadowOf(pad).getNextStartedActivity();
        assertEquals(mode, intent.getIntExtra("EXTRA_TYPE", 0));
        // onNewIntent is protected, so it is called by reflection with the captured intent, as
        // happens to an activity already on top.
        ReflectionHelpers.callInstanceMethod(pad, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(CabinetSecureAuthActivity pad, String pin) {
        // Digit buttons are the children tagged "number". Each PIN character taps the button whose
        // label equals it, so the characters go in order.
        List<Button> digits = AppUtils.findChildrenByTag(pad.binding.rootCoordinator, "number");
        for (char c : pin.toCharArray())
            for (Button b : digits)
                if (b.getText().toString().equals(String.valueOf(c))) tap(b);
    }

    /** C17: the PIN switch asks for a new PIN twice (mode 10, then 11) and turns the PIN on. */
    @Test
    public void turnsThePinOn() {
        CabinetSecureActivity secure = openSecure();
        assertFalse(secure.binding.secondSwitch.isChecked());
        tap(secure.binding.secondSwitch);
        assertFalse(secure.binding.secondSwitch.isChecked()); // stays as stored until the PIN is set
        CabinetSecureAuthActivity pad = pad(secure, 10);
        type(pad, "1234");
        again(pad, 11);
        type(pad, "1234");
        // A repeat that matches the first entry finishes the pad and stores the PIN.
        assertTrue(pad.isFinishing());
        assertTrue(AppPrefs.INSTANCE.isPinEnabled());
        assertTrue(AppPrefs.INSTANCE.checkPin("1234"));
        ReflectionHelpers.callInstanceMethod(secure, "onResume"); // back on it, the switch shows the stored value
        assertTrue(secure.binding.secondSwitch.isChecked());
        assertEquals(View.VISIBLE, secure.binding.secondRow.getVisibility());
    }

    /** Change (mode 20): a wrong current PIN and a new PIN typed differently twice are refused; off (mode 40) needs the PIN. */
    @Test
    public void changesAndTurnsOffThePin() {
        AppPrefs.INSTANCE.saveBoolean("PIN_ENABLE", true);
        AppPrefs.INSTANCE.saveString("PIN_VAL", "1234");
        CabinetSecureActivity secure = openSecure();
        assertTrue(secure.binding.secondSwitch.isChecked());
        tap(secure.binding.titleText);
        CabinetSecureAuthActivity pad = pad(secure, 20);
        // A wrong current PIN gets a toast and the pad stays in mode 20. The right one then moves
        // it on to mode 10.
        type(pad, "0000");
        assertEquals(pad.getString(R.string.uncorrect_pin), toast());
        type(pad, "1234");
        again(pad, 10);
        type(pad, "5678");
        again(pad, 11);
        // A repeat that differs is refused with a toast; the pad stays in mode 11 and takes the
        // matching PIN next.
        type(pad, "5679");
        assertEquals(pad.getString(R.string.pins_not_match), toast());
        type(pad, "5678");
        assertTrue(pad.isFinishing());
        assertTrue(AppPrefs.INSTANCE.checkPin("5678"));

        tap(secure.binding.secondSwitch);
        CabinetSecureAuthActivity off = pad(secure, 40);
        // After the change the old PIN is refused.
        type(off, "1234");
        assertEquals(pad.getString(R.string.uncorrect_pin), toast());
        type(off, "5678");
        assertTrue(off.isFinishing());
        assertFalse(AppPrefs.INSTANCE.isPinEnabled());
    }

    /** On return to the app (mode 30): a wrong PIN is refused, the right one lets in; leaving the pad signs out. */
    @Test
    public void pinGateLetsInOrSignsOut() {
        signIn("79001234567", "demo123");
        AppPrefs.INSTANCE.saveBoolean("PIN_ENABLE", true);
        AppPrefs.INSTANCE.saveString("PIN_VAL", "1234");
        // Mode 30 is built directly from an intent, as on return to the app, without going through
        // the settings.
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), CabinetSecureAuthActivity.class).putExtra("EXTRA_TYPE", 30);
        CabinetSecureAuthActivity pad = Robolectric.buildActivity(CabinetSecureAuthActivity.class, gate).setup().get();
        type(pad, "4321");
        assertEquals(pad.getString(R.string.uncorrect_pin), toast());
        assertFalse(pad.isFinishing());
        type(pad, "1234");
        assertTrue(pad.isFinishing());
        assertTrue(AppPrefs.isUserAuthorized());

        pad = Robolectric.buildActivity(CabinetSecureAuthActivity.class, gate).setup().get();
        // okButton leaves the gate. Leaving signs out and also turns the PIN off.
        tap(pad.binding.okButton);
        assertTrue(pad.isFinishing());
        assertFalse(AppPrefs.isUserAuthorized());
        assertFalse(AppPrefs.INSTANCE.isPinEnabled());
    }

    /** The timeout is picked from 0, 5 and 15 minutes; with a PIN, fingerprint can be turned on, and the pad then asks for it. */
    @Test
    public void timeoutAndFingerprint() {
        AppPrefs.INSTANCE.saveBoolean("PIN_ENABLE", true);
        AppPrefs.INSTANCE.saveString("PIN_VAL", "1234");
        CabinetSecureActivity secure = openSecure();
        assertEquals(secure.getString(R.string.momental), secure.binding.footerText.getText().toString());
        tap(secure.binding.subtitleText);
        // The timeout picker is a dialog with a list; row 1 is the second choice, 5 minutes.
        ListView list = AppUtils.findFirstChildOfType((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        tap(list.getChildAt(1));
        // The timeout is stored in milliseconds: 5 * 60 * 1000 = 300000.
        assertEquals(5 * 60 * 1000, (int) AppPrefs.getPinTimeout());
        assertEquals(secure.getString(R.string.over_5_minutes), secure.binding.footerText.getText().toString());

        // The fingerprint row shows here. fingerprintNeedsBiometrics hides it by making the
        // biometric manager report that it cannot authenticate.
        assertEquals(View.VISIBLE, secure.binding.firstRow.getVisibility());
        tap(secure.binding.firstSwitch);
        assertTrue(AppPrefs.INSTANCE.isFingerprintEnabled());
        // the pad on return to the app then asks for the fingerprint first
        CabinetSecureAuthActivity pad = Robolectric.buildActivity(CabinetSecureAuthActivity.class,
                new Intent(secure, CabinetSecureAuthActivity.class).putExtra("EXTRA_TYPE", 30)).setup().get();
        // With fingerprint on, the pad opens a biometric prompt. A successful session finishes the
        // pad without any PIN typed.
        awaitDelayed(ShadowBiometricPrompt::getCurrentPrompt);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        awaitDelayed(pad::isFinishing);
    }

    /** Without biometrics on the device the fingerprint row is hidden, so fingerprint can't be turned on. */
    @Test
    public void fingerprintNeedsBiometrics() {
        AppPrefs.INSTANCE.saveBoolean("PIN_ENABLE", true);
        AppPrefs.INSTANCE.saveString("PIN_VAL", "1234");
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(false);
        // The shadow is set before the screen opens, so the screen sees no biometrics when it lays
        // out its rows.
        CabinetSecureActivity secure = openSecure();
        assertEquals(View.VISIBLE, secure.binding.secondRow.getVisibility());
        assertEquals(View.GONE, secure.binding.firstRow.getVisibility());
        // isShown is false when an ancestor is gone, so the switch under the hidden row can't be
        // reached.
        assertFalse(secure.binding.firstSwitch.isShown());
        assertFalse(AppPrefs.INSTANCE.isFingerprintEnabled());
    }
}
