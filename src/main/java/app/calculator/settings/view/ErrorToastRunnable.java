/*
 * Runnable that, when run, shows the generic try-again error message through the settings
 * fragment. It holds no state beyond the fragment it reports to.
 */
package app.calculator.settings.view;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

public final class ErrorToastRunnable implements Runnable {

    public final CalculatorSettingsFragment fragment;

    public ErrorToastRunnable(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.showErrorRes(R.string.error_try_again);
    }
}
