/*
 * Adapts Facebook login callbacks to a Single emitter: success emits the access token tagged FB,
 * while cancel and error fail it with a plain Throwable.
 */
package app.calculator.expense.api;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import app.wiring.ComponentInjector;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

public class FacebookLoginCallback implements FacebookCallback {
    public final io.reactivex.SingleEmitter callback;

    public void onCancel() {
        io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) callback;
        Throwable throwable = new Throwable("Авторизация была отменена");
        // tryOnError returns false once the emitter has already finished or been disposed; the
        // error then goes to ComponentInjector.onError instead of being lost.
        if (!emitter.tryOnError(throwable)) {
            ComponentInjector.onError(throwable);
        }

    }

    public void onError(FacebookException facebookException) {
        io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) callback;
        // Only the exception's localized message is kept; the FacebookException is not attached as
        // a cause.
        Throwable throwable = new Throwable(facebookException.getLocalizedMessage());
        if (!emitter.tryOnError(throwable)) {
            ComponentInjector.onError(throwable);
        }

    }

    public void onSuccess(Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) callback;
        // On the FB path of handleActivityResult, SocialTokenMapperAlt passes this token and FB
        // tag to loadSocialAuth.
        SocialResult socialResult = new SocialResult(loginResult.getAccessToken().getToken(),
                SocialAuthManager.SocialNetwork.FB);
        emitter.onSuccess(socialResult);
    }

    public FacebookLoginCallback(SocialAuthManager socialAuthManager, io.reactivex.SingleEmitter emitter) {
        callback = emitter;
    }
}
