/*
 * Forwards each change of the switch straight to the presenter's setLkSyncEnabled with the new
 * checked state. Unlike SyncSwitchListener, it sends no tracking event first.
 */
package app.calculator.settings.view;

import android.widget.CompoundButton;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final CalculatorSettingsFragment fragment;

    public NotificationSwitchListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.presenter.setLkSyncEnabled(isChecked);
    }
}
