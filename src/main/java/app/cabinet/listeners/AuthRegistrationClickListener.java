/*
 * Click handler for the registration link on the auth screen. It tracks a RegistrationScreenEvent,
 * then starts CabinetRegistrationActivity.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.filter.RegistrationScreenEvent;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetRegistrationActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

public final class AuthRegistrationClickListener implements View.OnClickListener {
    public final AuthFragment fragment;

    public AuthRegistrationClickListener(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AuthFragment fragment = this.fragment;
        fragment.getAnalytics().track(new RegistrationScreenEvent());
        // progressHost is the Context used both to build the explicit Intent and to launch it, so
        // it must be non-null when the click arrives or startActivity throws.
        Context context = fragment.progressHost;
        context.startActivity(new Intent(context, CabinetRegistrationActivity.class));
    }
}
