/*
 * Turns a token-changed flag into a registration request: for true it calls the endpoints'
 * registerPushToken with the card token, device name, new token and user region taken from
 * AppPrefs and AppUtils.
 */
package app.data.repository;

import app.common.AppUtils;
import app.prefs.AppPrefs;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TokenUploadMapper implements Function {

    public final PushTokenRepository repository;

    public final String newToken;

    public TokenUploadMapper(PushTokenRepository repository, String newToken) {
        this.repository = repository;
        this.newToken = newToken;
    }

    @Override
    public final Object apply(Object value) {
        // The endpoints field is read through BaseRepository, which PushTokenRepository extends
        // since this assignment compiles.
        BaseRepository repository = this.repository;
        String newToken = this.newToken;
        // Unboxing throws NullPointerException if the incoming Boolean is null.
        boolean booleanValue = (Boolean) value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(newToken, "$newToken");
        // the token is sent only when it has changed
        return booleanValue ? repository.endpoints.registerPushToken(AppPrefs.getCardToken(), AppUtils.getDeviceName(), newToken, "firebase", AppPrefs.getUserRegion(), "615")
                : null;
    }
}
