/*
 * Opens the promotion's rules link from page two. The fragment's current ActionCoffeeTickets
 * supplies the rules URL, StringUtils.viewUrlIntent turns it into an Intent, and the fragment
 * starts that Intent.
 */
package ui.action.coffee.listeners;

import android.view.View;

import app.util.StringUtils;

import ru.brarotra.rosneft.base.data.entity.ActionCoffeeTickets;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;

public final class CoffeeTicketsRulesClickListener implements View.OnClickListener {
    public final ActionCoffeeTicketsPage2Fragment fragment;

    public CoffeeTicketsRulesClickListener(ActionCoffeeTicketsPage2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        ActionCoffeeTickets coffeeTickets = fragment.getAction();
        // The action and its URL are read again on each click, so the listener needs no rebuilding
        // when the fragment's action changes.
        fragment.startActivity(StringUtils.viewUrlIntent(coffeeTickets.getRulesUrl()));
    }
}
