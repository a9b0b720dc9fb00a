package app.calculator.expense.api;

import android.content.Context;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

/**
 * Logout step that clears all WebView cookies, then resets two stored states by passing null.
 */
public final class CookieClearer implements i.a.s.d_2 {
    public static final CookieClearer INSTANCE = new CookieClearer();

    public CookieClearer() {
    }

    public final void accept(Object object) {
        object = (SocialAuthResponseEntity) object;
        Handler handler = g.n.a.f_2.a_4;
        Context context = g.n.a.a.a_4;
        // Before API 21 the CookieSyncManager must exist before CookieManager is used. The older
        // synchronous removal call is used there.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
            CookieManager.getInstance().removeAllCookie();
        } else {
            CookieManager.getInstance().removeAllCookies(null);
        }
        g.n.a.b.b(context, null);
        g.n.a.f_2.e(context, null);
    }
}
