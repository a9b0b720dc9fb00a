/*
 * Click handler on the first coffee tickets page that asks the hosting activity to switch to the
 * tickets page.
 */
package ui.action.coffee.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage1Fragment;

public final class CoffeeTicketsPage1ClickListener implements View.OnClickListener {
    public final ActionCoffeeTicketsPage1Fragment fragment;

    public CoffeeTicketsPage1ClickListener(ActionCoffeeTicketsPage1Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * requireActivity throws when the fragment is not attached, and the cast fails unless the host
     * is an ActionCoffeeTicketsActivity.
     */
    @Override public final void onClick(View view) {
        ((ActionCoffeeTicketsActivity) fragment.requireActivity()).showTicketsPage();
    }
}
