/*
 * Success callback that ignores its result and rebuilds the events pager, passing whether AppPrefs
 * reports the user as authorized when it runs. Its body matches EventsRefreshCallback.
 */
package app.ui.cabinet.callbacks;

import app.prefs.AppPrefs;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class EventsReloadCallback implements AsyncResultObserver.SuccessCallback {
    public final ContainerEventsFragment fragment;

    public EventsReloadCallback(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ContainerEventsFragment containerEventsFragment = this.fragment;
        containerEventsFragment.setupPager(AppPrefs.isUserAuthorized());
    }
}
