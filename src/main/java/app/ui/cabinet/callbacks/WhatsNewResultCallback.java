/*
 * Success callback that stores a WhatsNew result as the events container's badge data and then
 * rebuilds the pager for the current authorization state.
 */
package app.ui.cabinet.callbacks;

import app.prefs.AppPrefs;
import app.whatsnew.model.WhatsNew;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class WhatsNewResultCallback implements AsyncResultObserver.SuccessCallback {
    public final ContainerEventsFragment fragment;

    public WhatsNewResultCallback(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ContainerEventsFragment containerEventsFragment = this.fragment;
        WhatsNew whatsNew = (WhatsNew) obj;
        // Any result that is not a WhatsNew throws ClassCastException. A null result passes the
        // cast and replaces the earlier badge data with null.
        containerEventsFragment.badgeData = whatsNew;
        containerEventsFragment.setupPager(AppPrefs.isUserAuthorized());
    }
}
