/*
 * Passes a Facebook login activity result to a new callback manager, so the registered
 * FacebookLoginCallback completes the Single with the access token or an error. Each subscription
 * creates its own callback manager and registers the callback on the shared LoginManager. Only
 * after that does it hand over the result.
 */
package app.calculator.expense.api;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Objects;

public final class FacebookActivityResultHandler implements io.reactivex.SingleOnSubscribe {
    public final SocialAuthManager owner;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        Objects.requireNonNull(owner);
        CallbackManager callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(owner, emitter));
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public FacebookActivityResultHandler(SocialAuthManager socialAuthManager, int i, int i2, Intent intent) {
        owner = socialAuthManager;
        requestCode = i;
        resultCode = i2;
        data = intent;
    }
}
