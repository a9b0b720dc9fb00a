/*
 * Error path of an async observer on the coffee tickets screen. It shows the action button again,
 * hides the panel and reports the error through the activity's snackbar handling.
 */
package app.ui.cabinet.action.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;

import app.ui.cabinet.watch.AsyncResultObserver;

public final class CoffeeTicketsErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final ActionCoffeeTicketsActivity activity;

    @Override
    public final void onError(AsyncError asyncError) {
        ActionCoffeeTicketsActivity activity = this.activity;
        // This undoes the hiding that the refresh click listener does before a request. The panel
        // stays hidden because no data arrived.
        activity.setActionButtonVisible(true);
        activity.setPanelVisible(false);
        activity.processErrorBySnackBar(asyncError);
    }

    public CoffeeTicketsErrorCallback(ActionCoffeeTicketsActivity activity) {
        this.activity = activity;
    }
}
