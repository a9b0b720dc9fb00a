/*
 * Success callback that takes a list from an auth request and defers its handling to an
 * AuthConfirmTypeRunnable built from the fragment and that list.
 */
package app.cabinet.listeners;

import java.util.List;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

public final class AuthListSuccessHandler implements AsyncResultObserver.SuccessCallback {
    public final AuthFragment fragment;

    public AuthListSuccessHandler(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        AuthFragment fragment = this.fragment;
        // The payload is cast to a raw List, so any other result type throws ClassCastException
        // here.
        List list = (List) data;
        AuthConfirmTypeRunnable authConfirmTypeRunnable = new AuthConfirmTypeRunnable(fragment, list);
        // Posted on the fragment's handler 300 ms later, not run inside this callback.
        fragment.handler.postDelayed(authConfirmTypeRunnable, 300L);
    }
}
