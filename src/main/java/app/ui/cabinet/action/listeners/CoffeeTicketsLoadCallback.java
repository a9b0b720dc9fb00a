/*
 * Success path of an async observer on the coffee tickets screen. It casts the result to the
 * tickets entity, shows the button and panel, and turns off pull-to-refresh. It then builds a
 * two-page pager and puts that same entity in each fragment's arguments. A page-change listener is
 * attached to the pager and the close button is updated after the adapter is set.
 */
package app.ui.cabinet.action.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.adapter.TabPagerAdapter;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.ActionCoffeeTickets;
import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage1Fragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;

public final class CoffeeTicketsLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final ActionCoffeeTicketsActivity activity;

    @Override
    public final void onSuccess(Object data) {
        ActionCoffeeTicketsActivity activity = this.activity;
        // The cast throws ClassCastException if the observer delivers anything other than an
        // ActionCoffeeTickets.
        ActionCoffeeTickets actionCoffeeTickets = (ActionCoffeeTickets) data;
        activity.setActionButtonVisible(true);
        activity.setPanelVisible(true);
        // Pull-to-refresh is turned off once data is on screen.
        activity.getBinding().swipeRefresh.setEnabled(false);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        // Both pages receive the same tickets data
        Fragment page1Fragment = new ActionCoffeeTicketsPage1Fragment();
        Bundle bundle = new Bundle();
        // Each fragment gets its own Bundle with the entity under the key "ACTION", which is where
        // the pages must look for it.
        bundle.putSerializable("ACTION", actionCoffeeTickets);
        page1Fragment.setArguments(bundle);
        tabPagerAdapter.addFragment(page1Fragment, "");
        Fragment page2Fragment = new ActionCoffeeTicketsPage2Fragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ACTION", actionCoffeeTickets);
        page2Fragment.setArguments(bundle2);
        // Pages go in with empty titles, in the order page 1, then page 2.
        tabPagerAdapter.addFragment(page2Fragment, "");
        activity.getBinding().pager.setAdapter(tabPagerAdapter);
        // ViewPager adds page-change listeners rather than replacing them, so every successful
        // load adds one more listener to the same pager.
        activity.getBinding().pager.addOnPageChangeListener(new ActionCoffeeTicketsPageListener(activity));
        // Runs last, after the pager has its adapter and listener.
        activity.updateCloseButton();
    }

    public CoffeeTicketsLoadCallback(ActionCoffeeTicketsActivity activity) {
        this.activity = activity;
    }
}
