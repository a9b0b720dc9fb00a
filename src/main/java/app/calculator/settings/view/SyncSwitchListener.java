/*
 * Sync switch handler. It first records a LkSyncToggledEvent with the new state through the
 * fragment's helper, then asks the presenter to apply that state, so the event is tracked even if
 * the request later fails.
 */
package app.calculator.settings.view;

import android.widget.CompoundButton;

import app.filter.LkSyncToggledEvent;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

public final class SyncSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final CalculatorSettingsFragment fragment;

    public SyncSwitchListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.helper.track(new LkSyncToggledEvent(isChecked));
        fragment.presenter.setLkSyncEnabled(isChecked);
    }
}
