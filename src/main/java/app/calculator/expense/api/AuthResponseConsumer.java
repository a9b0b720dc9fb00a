package app.calculator.expense.api;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

/**
 * Calls signOut() on the owner's Google sign-in client when a response arrives. Requires
 * startGoogleSignIn to have set that client first.
 */
public final class AuthResponseConsumer implements io.reactivex.functions.Consumer {
    public final SocialAuthManager owner;

    @Override
    public final void accept(Object object) {
        object = (SocialAuthResponseEntity) object;
        owner.googleSignInClient.signOut();
    }

    public AuthResponseConsumer(SocialAuthManager authManager) {
        this.owner = authManager;
    }
}
