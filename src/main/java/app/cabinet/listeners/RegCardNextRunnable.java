/*
 * Advances registration from the card step to the next step. The entered card number travels as
 * EXTRA_CARD, with EXTRA_IS_VIRTUAL fixed to false.
 */
package app.cabinet.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardNextRunnable implements Runnable {
    public final RegCardFragment fragment;

    public RegCardNextRunnable(RegCardFragment regCardFragment) {
        this.fragment = regCardFragment;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        // The clean card text is read when the runnable runs, not when it was created.
        bundle.putString("EXTRA_CARD", fragment.mBind.input.getCleanText());
        bundle.putBoolean("EXTRA_IS_VIRTUAL", false);
        // Navigation exceptions are logged instead of thrown, and a null NavController skips
        // navigation silently.
        try {
            NavController navController = fragment.navController;
            if (navController != null) {
                navController.navigate(R.id.action_regStepOneFragment_to_regStepTwoFragment, bundle);
            }
        } catch (Exception ex) {
            app.wiring.ComponentInjector.logError("RegCardFragment next() error " + ex);
        }
    }
}
