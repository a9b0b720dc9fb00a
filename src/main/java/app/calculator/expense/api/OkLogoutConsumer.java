package app.calculator.expense.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

/**
 * OK logout step. It nulls the SDK's in-memory tokens, removes the three stored token keys, then
 * clears WebView cookies.
 */
public final class OkLogoutConsumer implements io.reactivex.functions.Consumer {
    public static final OkLogoutConsumer INSTANCE = new OkLogoutConsumer();

    public OkLogoutConsumer() {
    }

    public final void accept(Object object) {
        object = (SocialAuthResponseEntity) object;
        ru.ok.android.sdk.Odnoklassniki okSdk = ru.ok.android.sdk.Odnoklassniki.getInstance();
        // Nulls the in-memory tokens, removes the three stored token keys ("acctkn", "ssk",
        // "ok_sdk_tkn") and clears WebView cookies; before API 21, CookieSyncManager must be
        // created before CookieManager is used.
        okSdk.clearTokens();
    }
}
