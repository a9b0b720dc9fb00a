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
public final class OkLogoutConsumer implements i.a.s.d_2 {
    public static final OkLogoutConsumer INSTANCE = new OkLogoutConsumer();

    public OkLogoutConsumer() {
    }

    public final void accept(Object object) {
        object = (SocialAuthResponseEntity) object;
        r.a.a.a.a okSdk = r.a.a.a.a.a();
        okSdk.a_4 = null;
        okSdk.b_3 = null;
        okSdk.c = null;
        Context context = okSdk.g;
        k.l.c.j_2.f(context, "context");
        SharedPreferences preferences = context.
                getSharedPreferences("oksdkprefs", 0);
        k.l.c.j_2.b(preferences, "context.getSharedPrefere\u2026LE, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("acctkn");
        editor.remove("ssk");
        editor.remove("ok_sdk_tkn");
        // apply() writes asynchronously, but the in-memory fields are already null before this
        // point.
        editor.apply();
        // Before API 21, CookieSyncManager must be created before CookieManager is used.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
        } else {
            CookieSyncManager.createInstance(okSdk.g);
            CookieManager.getInstance().removeAllCookie();
        }
    }
}
