package app.calculator.expense.api;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

/**
 * Calls d() on the owner's Google sign-in client when a response arrives. Requires
 * startGoogleSignIn to have set that client first.
 */
public final class AuthResponseConsumer implements i.a.s.d_2 {
    public final SocialAuthManager owner;

    @Override
    public final void accept(Object object) {
        object = (SocialAuthResponseEntity) object;
        owner.googleSignInClient.d();
    }

    public AuthResponseConsumer(SocialAuthManager authManager) {
        this.owner = authManager;
    }
}
