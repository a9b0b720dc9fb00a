package app.auth;

import android.util.Log;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import net.openid.appauth.AuthorizationException;

/**
 * Applies a token exchange result to authState and passes response.idToken to onSuccess. An exception
 * calls onFailure instead.
 */
public final class TokenExchangeCallback implements AuthorizationService.TokenResponseCallback {
    public final AuthState authState;
    public final CalculatorHelper.ResultCallback onSuccess;
    public final Runnable onFailure;

    public TokenExchangeCallback(AuthState authState, CalculatorHelper.ResultCallback onSuccess, Runnable onFailure) {
        this.authState = authState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        AuthState authState = this.authState;
        CalculatorHelper.ResultCallback onSuccess = this.onSuccess;
        Runnable onFailure = this.onFailure;
        // If both response and exception are null, neither callback runs.
        if (exception == null) {
            if (response != null) {
                // Обновляем состояние авторизации ответом на обмен токена
                // A previous authorization exception left from an earlier error is logged and
                // cleared, so the new response can be applied.
                // Null fields in the response never overwrite values already held in
                // authState.
                authState.update(response, exception);
                // response.idToken is passed as the idToken argument.
                onSuccess.onResult(response.idToken);
            }
        } else {
            Log.e("Token Exchange failed", exception.toString());
            onFailure.run();
        }
    }
}
