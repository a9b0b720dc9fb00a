/*
 * Click handler that reruns the activity's card-settings load. The clicked view is ignored, and
 * all the work happens in loadCardSettings.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;

public final class CardManagementClickListener implements View.OnClickListener {
    public final CardManagementActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.loadCardSettings();
    }

    public CardManagementClickListener(CardManagementActivity activity) {
        this.activity = activity;
    }
}
