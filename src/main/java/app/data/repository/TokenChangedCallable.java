/*
 * Decides whether a push token needs sending: call compares the new token with the one AppPrefs
 * stores for the given type and returns a Boolean.
 */
package app.data.repository;

import java.util.concurrent.Callable;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class TokenChangedCallable implements Callable {

    public final String type;

    public final String newToken;

    public TokenChangedCallable(String type, String newToken) {
        this.type = type;
        this.newToken = newToken;
    }

    @Override
    public final Object call() {
        String type = this.type;
        String newToken = this.newToken;
        Intrinsics.checkNotNullParameter(type, "$type");
        // Example: stored "abc" and new "abc" give false; stored "abc" and new "xyz" give true; a
        // null stored token against any new token gives true.
        Intrinsics.checkNotNullParameter(newToken, "$newToken");
        // true when the new token differs from the stored one
        return !Intrinsics.areEqual(newToken, AppPrefs.INSTANCE.getNotificationToken(type));
    }
}
