/*
 * Runs its work only when the Single is subscribed: the stored request code, result code and
 * intent go to the OK SDK's onAuthActivityResult. An anonymous listener turns the SDK's callback
 * into an emitter outcome. SocialAuthManager.handleActivityResult builds this handler for every
 * code it does not send to VK, Google or Facebook. It then maps the emitted token through
 * SocialTokenMapperSecond.
 */
package app.calculator.expense.api;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.wiring.ComponentInjector;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

/**
 * Hands the OK authorization result to the SDK, which stores the session, then emits the access
 * token; an error or a cancel fails the Single.
 */
public final class OkActivityResultHandler implements io.reactivex.SingleOnSubscribe {
    public final SocialAuthManager owner;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        // A null manager throws here before the SDK is touched; SingleCreate catches that and
        // delivers it to the subscriber as onError.
        Objects.requireNonNull(owner);
        ru.ok.android.sdk.Odnoklassniki okSdk = ru.ok.android.sdk.Odnoklassniki.getInstance();
        // A request code that is not the SDK's emits nothing, so the emitter stays pending.
        okSdk.onAuthActivityResult(requestCode, resultCode, data, new ru.ok.android.sdk.OkAuthListener() {
            @Override
            public void onError(String value) {
                // Error and cancel both become plain Throwables carrying the SDK's message string,
                // so downstream code cannot tell a cancel from a failure by type.
                Throwable throwable = new Throwable(value);
                // tryOnError returns false if the emitter is already done or disposed, and the
                // error is then passed to ComponentInjector.onError.
                if (!((io.reactivex.SingleEmitter) emitter).tryOnError(throwable)) {
                    ComponentInjector.onError(throwable);
                }
            }

            @Override
            public void onCancel(String value) {
                Throwable throwable = new Throwable(value);
                if (!((io.reactivex.SingleEmitter) emitter).tryOnError(throwable)) {
                    ComponentInjector.onError(throwable);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // The result JSON must hold "access_token"; if the key is missing, getString
                    // throws JSONException and the catch below fails the Single instead.
                    SocialResult socialResult = new SocialResult(result.getString("access_token"),
                            SocialAuthManager.SocialNetwork.OK);
                    ((io.reactivex.SingleEmitter) emitter).onSuccess(socialResult);
                } catch (JSONException exception) {
                    // Only the JSON error's localized message is kept, not the exception itself.
                    Throwable throwable = new Throwable(exception.getLocalizedMessage());
                    if (!((io.reactivex.SingleEmitter) emitter).tryOnError(throwable)) {
                        ComponentInjector.onError(throwable);
                    }
                }
            }
        });

    }

    public OkActivityResultHandler(SocialAuthManager socialAuthManager, int i, int i2, Intent intent) {
        owner = socialAuthManager;
        requestCode = i;
        resultCode = i2;
        data = intent;
    }
}
