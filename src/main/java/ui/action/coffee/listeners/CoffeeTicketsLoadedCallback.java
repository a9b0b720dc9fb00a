/*
 * Reacts to a successful result on the page-two fragment by scheduling
 * CoffeeTicketsPassReloadRunnable on the fragment's handler, so the virtual card opens shortly
 * afterwards instead of inside the callback; the result object is ignored.
 */
package ui.action.coffee.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;

public final class CoffeeTicketsLoadedCallback implements AsyncResultObserver.SuccessCallback {
    public final ActionCoffeeTicketsPage2Fragment fragment;

    public CoffeeTicketsLoadedCallback(ActionCoffeeTicketsPage2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSuccess(Object result) {
        CoffeeTicketsPassReloadRunnable openPass = new CoffeeTicketsPassReloadRunnable(fragment);
        // The delay is 300 milliseconds, and the runnable then runs on the handler's looper
        // thread.
        fragment.handler.postDelayed(openPass, 300L);
    }
}
