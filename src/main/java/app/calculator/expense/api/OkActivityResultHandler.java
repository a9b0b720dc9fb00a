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
public final class OkActivityResultHandler implements i.a.o_2 {
    public final SocialAuthManager owner;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void a(i.a.m_2 emitter) {
        String accessToken;
        String value;
        Objects.requireNonNull(owner);
        r.a.a.a.a okSdk = r.a.a.a.a.a();
        // Only request code 22890 is handled. Any other code emits nothing, so the emitter stays
        // pending.
        boolean isResultCorrect = requestCode == 22890;
        if (isResultCorrect) {
            // With no intent, the error message is JSON holding only the raw result code, for
            // example {"activity_result":0}.
            if (data == null) {
                JSONObject errorJson = new JSONObject();
                try {
                    errorJson.put("activity_result", resultCode);
                } catch (JSONException ignored) {
                }
                value = errorJson.toString();
                Throwable throwable = new Throwable(value);
                if (!((i.a.t.e.c.a.a_2) emitter).b(throwable)) {
                    ComponentInjector.dispatchUnhandledError(throwable);
                }
            } else {
                accessToken = data.getStringExtra("access_token");
                // A missing access token means failure. The error extra, which may be null,
                // becomes the message.
                if (accessToken == null) {
                    value = data.getStringExtra("error");
                    if (resultCode == 3) {
                        Throwable throwable = new Throwable(value);
                        if (!((i.a.t.e.c.a.a_2) emitter).b(throwable)) {
                            ComponentInjector.dispatchUnhandledError(throwable);
                        }

                    } else {
                        Throwable throwable = new Throwable(value);
                        if (!((i.a.t.e.c.a.a_2) emitter).b(throwable)) {
                            ComponentInjector.dispatchUnhandledError(throwable);
                        }
                    }
                } else {
                    value = data.getStringExtra("session_secret_key");
                    String refreshToken = data.getStringExtra("refresh_token");
                    long expires = data.getLongExtra("expires_in", 0L);
                    okSdk.a_4 = accessToken;
                    String secKey;
                    // When no session secret key comes back, the refresh token is stored in its
                    // place.
                    okSdk.b_3 = (secKey = value) == null ? refreshToken : secKey;
                    JSONObject result = new JSONObject();
                    try {
                        result.put("access_token", okSdk.a_4);
                        result.put("session_secret_key", okSdk.b_3);
                        // expires_in is written only when positive. The default 0 means the extra
                        // was absent.
                        if (expires > 0L) {
                            result.put("expires_in", expires);
                        }
                    } catch (JSONException ignored) {
                    }
                    // reload the stored transaction queue and resend it if not empty
                    r.a.a.a.e.b payments = okSdk.d;
                    // The in-memory queue is cleared before reloading, so restored entries are not
                    // duplicated.
                    payments.a_4.clear();
                    ConcurrentLinkedQueue queue = payments.a_4;
                    String queueJson = payments.b_3.getString("queue", null);
                    ArrayList list = new ArrayList<>();
                    // A null or empty stored queue leaves the list empty and nothing is resent.
                    if (queueJson != null && queueJson.length() != 0) {
                        try {
                            JSONArray array = new JSONArray(queueJson);
                            int length = array.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject item = array.getJSONObject(index);
                                r.a.a.a.e.b.a transaction = payments.new a();
                                // id, amount and currency are required and throw if missing. tries
                                // is optional and defaults to 0.
                                transaction.a = item.getString("id");
                                transaction.b = item.getString("amount");
                                transaction.c = item.getString("currency");
                                transaction.d = item.optInt("tries");
                                list.add(transaction);
                            }
                        } catch (JSONException exception) {
                            Log.e("ok_android_sdk",
                                    "Reading TRX queue from " + queueJson + ": " + exception.getMessage(), exception);
                        }
                    }
                    queue.addAll(list);
                    // The background resend starts only when at least one transaction was
                    // restored.
                    if (!payments.a_4.isEmpty()) {
                        payments.new b_2().execute(new Void[0]);
                    }
                    try {
                        // access_token was put above from a non-null string, so this reads back
                        // that same token.
                        SocialResult socialResult = new SocialResult(result.getString("access_token"),
                                SocialAuthManager.SocialNetwork.OK);
                        ((i.a.t.e.c.a.a_2) emitter).a(socialResult);
                    } catch (JSONException exception) {
                        Throwable throwable = new Throwable(exception.getLocalizedMessage());
                        if (!((i.a.t.e.c.a.a_2) emitter).b(throwable)) {
                            ComponentInjector.dispatchUnhandledError(throwable);
                        }
                    }
                }
            }
        }

    }

    public OkActivityResultHandler(SocialAuthManager socialAuthManager, int i, int i2, Intent intent) {
        owner = socialAuthManager;
        requestCode = i;
        resultCode = i2;
        data = intent;
    }
}
