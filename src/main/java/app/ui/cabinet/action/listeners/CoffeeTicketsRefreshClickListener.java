/*
 * Click handler that starts a reload of the coffee tickets statistics. It hides the action button
 * and panel, then asks the activity's view model to fetch again. The load and error callbacks in
 * this package both show the button again.
 */
package app.ui.cabinet.action.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;
import ru.brarotra.rosneft.base.vm.cabinet.ActionCoffeeTicketsVM;

public final class CoffeeTicketsRefreshClickListener implements View.OnClickListener {
    public final ActionCoffeeTicketsActivity activity;

    @Override
    public final void onClick(View view) {
        ActionCoffeeTicketsActivity activity = this.activity;
        activity.setActionButtonVisible(false);
        activity.setPanelVisible(false);
        ((ActionCoffeeTicketsVM) activity.mViewModel).getCoffeeTicketsActionStats();
    }

    public CoffeeTicketsRefreshClickListener(ActionCoffeeTicketsActivity activity) {
        this.activity = activity;
    }
}
