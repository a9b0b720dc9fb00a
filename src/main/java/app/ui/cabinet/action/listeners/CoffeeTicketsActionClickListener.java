/*
 * Click handler that keeps its activity and, on any click, asks that activity to show the tickets
 * page. The clicked view is not used.
 */
package app.ui.cabinet.action.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;

public final class CoffeeTicketsActionClickListener implements View.OnClickListener {
    public final ActionCoffeeTicketsActivity activity;

    @Override
    public final void onClick(View view) {
        ActionCoffeeTicketsActivity activity = this.activity;
        activity.showTicketsPage();
    }

    public CoffeeTicketsActionClickListener(ActionCoffeeTicketsActivity activity) {
        this.activity = activity;
    }
}
