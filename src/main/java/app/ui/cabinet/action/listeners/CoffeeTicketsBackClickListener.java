/*
 * Click handler that sends any click to its activity's back-press handling, so the button acts
 * like the system back key. The clicked view is not used.
 */
package app.ui.cabinet.action.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;

public final class CoffeeTicketsBackClickListener implements View.OnClickListener {
    public final ActionCoffeeTicketsActivity activity;

    @Override
    public final void onClick(View view) {
        ActionCoffeeTicketsActivity activity = this.activity;
        activity.onBackPressed();
    }

    public CoffeeTicketsBackClickListener(ActionCoffeeTicketsActivity activity) {
        this.activity = activity;
    }
}
