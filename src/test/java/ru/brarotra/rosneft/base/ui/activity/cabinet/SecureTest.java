package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthTest.awaitDelayed;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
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
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        openSection(main, 2);
        AuthTest.shown(main, CabinetFragment.class).mBind.statusView.performClick();
        CabinetSettingsActivity settings = AuthTest.nextOf(main, CabinetSettingsActivity.class);
        settings.binding.changePin.performClick();
        return AuthTest.nextOf(settings, CabinetSecureActivity.class);
    }

    /** The PIN pad the screen starts next, in the mode it asks for. */
    static CabinetSecureAuthActivity pad(android.app.Activity from, int mode) {
        Intent intent = awaitDelayed(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(mode, intent.getIntExtra("EXTRA_TYPE", 0));
        return Robolectric.buildActivity(CabinetSecureAuthActivity.class, intent).setup().get();
    }

    static void type(CabinetSecureAuthActivity pad, String pin) {
        List<Button> digits = AppUtils.findChildrenByTag(pad.binding.rootCoordinator, "number");
        for (char c : pin.toCharArray())
            for (Button b : digits)
                if (b.getText().toString().equals(String.valueOf(c))) b.performClick();
    }

    /** C17: the PIN switch asks for a new PIN twice (mode 10, then 11) and turns the PIN on. */
    @Test
    public void turnsThePinOn() {
        CabinetSecureActivity secure = openSecure();
        assertFalse(secure.binding.secondSwitch.isChecked());
        secure.binding.secondSwitch.setChecked(true);
        assertFalse(secure.binding.secondSwitch.isChecked()); // stays as stored until the PIN is set
        CabinetSecureAuthActivity pad = pad(secure, 10);
        type(pad, "1234");
        CabinetSecureAuthActivity retry = pad(pad, 11);
        type(retry, "1234");
        assertTrue(retry.isFinishing());
        assertTrue(AppPrefs.INSTANCE.isPinEnabled());
        assertTrue(AppPrefs.INSTANCE.checkPin("1234"));
        ReflectionHelpers.callInstanceMethod(secure, "onResume"); // back on it, the switch shows the stored value
        assertTrue(secure.binding.secondSwitch.isChecked());
        assertEquals(View.VISIBLE, secure.binding.secondRow.getVisibility());
    }
}
