/*
 * Click handler that calls reloadOffers on the fragment, whichever view was clicked.
 */
package ui.events.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.events.OffersFragment;

public final class OffersRetryClickListener implements View.OnClickListener {
    public final OffersFragment fragment;

    public OffersRetryClickListener(OffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        fragment.reloadOffers();
    }
}
