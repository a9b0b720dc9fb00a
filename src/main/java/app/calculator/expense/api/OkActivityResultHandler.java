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
 * Handles the OK authorization result. It stores the session on the SDK singleton, resends any
 * saved transaction queue, then emits the access token.
 */
public final class OkActivityResultHandler implements io.reactivex.SingleOnSubscribe {
    public final SocialAuthManager owner;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        Objects.requireNonNull(owner);
        ru.ok.android.sdk.Odnoklassniki okSdk = ru.ok.android.sdk.Odnoklassniki.getInstance();
        // Only request code 22890 is handled. Any other code emits nothing, so the emitter stays
        // pending.
        // The SDK stores the session on the singleton, reloads and resends any saved transaction
        // queue, then reports through this listener.
        okSdk.onAuthActivityResult(requestCode, resultCode, data, new ru.ok.android.sdk.OkAuthListener() {
            // With no intent, the error message is JSON holding only the raw result code, for
            // example {"activity_result":0}. A missing access token means failure. The error
            // extra, which may be null, becomes the message.
            @Override
            public void onError(String value) {
                Throwable throwable = new Throwable(value);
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
                    // access_token was put from a non-null string, so this reads back that same
                    // token.
                    SocialResult socialResult = new SocialResult(result.getString("access_token"),
                            SocialAuthManager.SocialNetwork.OK);
                    ((io.reactivex.SingleEmitter) emitter).onSuccess(socialResult);
                } catch (JSONException exception) {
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
