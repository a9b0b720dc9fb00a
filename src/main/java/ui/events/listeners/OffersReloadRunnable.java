/*
 * Runnable that reloads offers. OffersTechnicalWorkCallback stores it as the technical-work
 * alert's pendingRunnable.
 */
package ui.events.listeners;

import ru.brarotra.rosneft.base.ui.fragment.events.OffersFragment;

public final class OffersReloadRunnable implements Runnable {
    public final OffersFragment fragment;

    public OffersReloadRunnable(OffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        fragment.reloadOffers();
    }
}
