/*
 * Reacts to a failed coffee tickets load on the page-two fragment. The error is first shown
 * through the fragment itself, and then reported to the fragment's analytics tracker together with
 * the error description.
 */
package ui.action.coffee.listeners;

import app.filter.AnalyticsEvent;
import app.filter.AnalyticsTracker;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;

public final class CoffeeTicketsErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final ActionCoffeeTicketsPage2Fragment fragment;

    public CoffeeTicketsErrorCallback(ActionCoffeeTicketsPage2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onError(AsyncError error) {
        fragment.showError(error);
        AnalyticsTracker analytics = fragment.analyticsTracker;
        // The event is built from Boolean.FALSE and the text from error.getDesc(), and a new event
        // is created on each failure.
        analytics.track(new AnalyticsEvent(Boolean.FALSE, error.getDesc()));
    }
}
