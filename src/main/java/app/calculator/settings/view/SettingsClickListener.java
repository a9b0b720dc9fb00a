/*
 * Click handler whose whole job is to call finishWrapperAndNotify on the settings fragment. Any
 * closing or notifying logic lives in that fragment method.
 */
package app.calculator.settings.view;

import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {

    public final CalculatorSettingsFragment fragment;

    public SettingsClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.finishWrapperAndNotify();
    }
}
