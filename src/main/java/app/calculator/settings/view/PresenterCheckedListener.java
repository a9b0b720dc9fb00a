/*
 * Passes every check change of its switch to the presenter's setPushEnabled with the new state.
 * The presenter, not this listener, decides what enabling or disabling push involves.
 */
package app.calculator.settings.view;

import android.widget.CompoundButton;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

public final class PresenterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CalculatorSettingsFragment fragment;

    public PresenterCheckedListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.presenter.setPushEnabled(isChecked);
    }
}
