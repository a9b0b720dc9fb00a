/*
 * Swipe-to-refresh handler for the personal screen. Each pull calls
 * PersonalFragment.reloadPersonal, which is also the entry point of the retry click listener and
 * the reload runnable.
 */
package ui.events.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.base.ui.fragment.events.PersonalFragment;

public final class PersonalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PersonalFragment fragment;

    public PersonalRefreshListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onRefresh() {
        fragment.reloadPersonal();
    }
}
