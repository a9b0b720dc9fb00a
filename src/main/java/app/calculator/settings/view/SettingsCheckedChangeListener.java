/*
 * Forwards each checked change to presenter.setPushEnabled with the new state. Android also calls
 * this listener when code changes the checked state, so a setChecked from code reaches the
 * presenter too.
 */
package app.calculator.settings.view;

import android.widget.CompoundButton;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CalculatorSettingsFragment fragment;

    public SettingsCheckedChangeListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.presenter.setPushEnabled(isChecked);
    }
}
