/*
 * Click handler for the password-recovery link on the auth screen. It tracks a
 * RecoverPassScreenEvent, then starts RecoverPassActivity.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.filter.RecoverPassScreenEvent;

import ru.brarotra.rosneft.base.ui.activity.cabinet.RecoverPassActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

public final class AuthRecoverClickListener implements View.OnClickListener {
    public final AuthFragment fragment;

    public AuthRecoverClickListener(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override
    public final void onClick(View view) {
        AuthFragment authFragment = this.fragment;
        authFragment.getAnalytics().track(new RecoverPassScreenEvent());
        // progressHost is the Context used both to build the explicit Intent and to launch it, so
        // it must be non-null when the click arrives or startActivity throws.
        Context context = authFragment.progressHost;
        context.startActivity(new Intent(context, RecoverPassActivity.class));
    }
}
