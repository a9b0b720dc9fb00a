/*
 * Success callback that clears the events container's stored what's-new badge data and redraws the
 * tab badges. The result value itself is never read.
 */
package app.ui.cabinet.callbacks;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class ClearWhatsNewCallback implements AsyncResultObserver.SuccessCallback {
    public final ContainerEventsFragment fragment;

    public ClearWhatsNewCallback(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ContainerEventsFragment containerEventsFragment = this.fragment;
        containerEventsFragment.badgeData = null;
        containerEventsFragment.updateTabBadges();
    }
}
