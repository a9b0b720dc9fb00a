package app.ui.cabinet.callbacks;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

/**
 * Error callback that passes the AsyncError from an AsyncResultObserver to showError, which the
 * events container inherits from AbsFragment. Events errors therefore use the common fragment
 * error display.
 */
public final class EventsErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final ContainerEventsFragment fragment;

    public EventsErrorCallback(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onError(AsyncError asyncError) {
        AbsFragment absFragment = this.fragment;
        absFragment.showError(asyncError);
    }
}
