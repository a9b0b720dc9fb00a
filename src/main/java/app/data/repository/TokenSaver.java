/*
 * Passes an API response through unchanged and, only when it reports success, stores the token and
 * type captured at construction as the notification token in preferences.
 */
package app.data.repository;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;

/*
    Sets token to notifications
 */
public final class TokenSaver implements io.reactivex.functions.Function {
    public final String token;
    public final String type;

    public TokenSaver(String token, String type) {
        this.token = token;
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        String token = this.token;
        String type = this.type;
        ApiResponse<Object> response = (ApiResponse) obj;

        if (response.isSuccess()) {
            AppPrefs.INSTANCE.setNotificationToken(token, type);
        }

        // Failed responses are still returned so callers see the error.
        return response;
    }
}
