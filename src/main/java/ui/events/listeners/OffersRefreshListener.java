/*
 * Swipe-to-refresh handler for the offers screen. Each pull calls OffersFragment.reloadOffers,
 * which is also the entry point of the retry click listener and the reload runnable.
 */
package ui.events.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.base.ui.fragment.events.OffersFragment;

public final class OffersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OffersFragment fragment;

    public OffersRefreshListener(OffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onRefresh() {
        fragment.reloadOffers();
    }
}
