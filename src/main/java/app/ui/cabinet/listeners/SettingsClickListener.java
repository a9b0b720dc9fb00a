package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;

/**
 * The "try again" action of a failed settings load. All the work is done by the activity's loadSettings.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final CabinetSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.loadSettings();
    }

    public SettingsClickListener(CabinetSettingsActivity activity) {
        this.activity = activity;
    }
}
