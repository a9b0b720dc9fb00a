/*
 * Click handler for the auth form's submit action. It tracks an AuthScreenEvent through the
 * fragment's analytics, then calls authenticate, so the event is logged before authentication
 * starts.
 */
package app.cabinet.listeners;

import android.view.View;

import app.filter.AuthScreenEvent;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

public final class AuthFormClickListener implements View.OnClickListener {
    public final AuthFragment fragment;

    public AuthFormClickListener(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AuthFragment fragment = this.fragment;
        fragment.getAnalytics().track(new AuthScreenEvent());
        fragment.authenticate();
    }
}
