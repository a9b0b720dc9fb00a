package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthTest.awaitDelayed;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import app.prefs.AppPrefs;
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

    /** The step the registration's navigation host shows now. */
    static <F extends Fragment> F step(CabinetRegistrationActivity reg, Class<F> type) {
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
        auth.mBind.thirdButton.performClick();
        return AuthTest.nextOf(main, CabinetRegistrationActivity.class);
    }

    /** C2: rules ticked, card checked, phone and new password, the SMS code, the profile: the new account is signed in. */
    @Test
    public void registersACard() {
        CabinetRegistrationActivity reg = openRegistration();
        RegChooseTypeFragment choose = step(reg, RegChooseTypeFragment.class);
        choose.mBind.checkBox.setChecked(true);
        choose.mBind.buttonA.performClick();

        RegCardFragment card = step(reg, RegCardFragment.class);
        card.mBind.input.setText("7000000000000002");
        card.mBind.titleText.performClick();

        RegPhoneFragment phone = step(reg, RegPhoneFragment.class);
        phone.mBind.thirdInput.setText("79005550000");
        phone.mBind.firstInput.setText("newpass1");
        phone.mBind.secondInput.setText("newpass1");
        shadowOf(reg).clickMenuItem(R.id.menu_next);
        RegCodeFragment code = step(reg, RegCodeFragment.class);
        code.mBind.numberPlateInput.setText(server.lastCode());
        shadowOf(reg).clickMenuItem(R.id.menu_next);

        RegFinishFragment finish = step(reg, RegFinishFragment.class);
        finish.mBind.fifthInput.setText("Иван");
        finish.mBind.thirdInput.setText("Петров");
        finish.mBind.secondInput.setText("ivan@example.com");
        finish.mBind.firstInput.setText("01.02.1990");
        finish.mBind.sixthInput.setText("Мужской");
        finish.mBind.submitButton.performClick();
        awaitDelayed(reg::isFinishing);
        assertTrue(AppPrefs.isUserAuthorized());
        assertEquals("7000000000000002", AppPrefs.getCardNumber());
    }
}
