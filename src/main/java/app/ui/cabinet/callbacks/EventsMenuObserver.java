/*
 * Observer that turns the events container fragment's options menu on or off, following a stream
 * of Boolean values.
 */
package app.ui.cabinet.callbacks;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class EventsMenuObserver implements Observer {
    public final ContainerEventsFragment fragment;

    public EventsMenuObserver(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment containerEventsFragment = this.fragment;
        // The value must be a non-null Boolean. Another type throws ClassCastException, and null
        // throws when it is unboxed.
        Boolean bool = (Boolean) obj;
        containerEventsFragment.setHasOptionsMenu(bool.booleanValue());
    }
}
