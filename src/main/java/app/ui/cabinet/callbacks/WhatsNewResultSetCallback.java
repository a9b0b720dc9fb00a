/*
 * Success callback that stores a WhatsNew result as badge data and only redraws the tab badges.
 * Unlike WhatsNewResultCallback, it does not rebuild the pager.
 */
package app.ui.cabinet.callbacks;

import app.whatsnew.model.WhatsNew;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class WhatsNewResultSetCallback implements AsyncResultObserver.SuccessCallback {
    public final ContainerEventsFragment fragment;

    public WhatsNewResultSetCallback(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ContainerEventsFragment containerEventsFragment = this.fragment;
        // A non-WhatsNew result throws ClassCastException, while null passes the cast and clears
        // the badge data.
        WhatsNew whatsNew = (WhatsNew) obj;
        containerEventsFragment.badgeData = whatsNew;
        containerEventsFragment.updateTabBadges();
    }
}
