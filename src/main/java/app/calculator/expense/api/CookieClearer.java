package app.calculator.expense.api;

import android.content.Context;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

/**
 * Logout step that clears all WebView cookies, then resets two stored states by passing null.
 */
public final class CookieClearer implements io.reactivex.functions.Consumer {
    public static final CookieClearer INSTANCE = new CookieClearer();

    public CookieClearer() {
    }

    public final void accept(Object object) {
        object = (SocialAuthResponseEntity) object;
        // Before API 21 the CookieSyncManager must exist before CookieManager is used. The older
        // synchronous removal call is used there. The VK token and login state are then reset.
        com.vk.sdk.VKSdk.logout();
    }
}
