package app.auth;

import android.util.Log;

import m.a.a.AuthState;
import m.a.a.AuthorizationService;
import m.a.a.TokenResponse;

import net.openid.appauth.AuthorizationException;

/**
 * Applies a token exchange result to authState and passes response.e to onSuccess. An exception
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
                g.n.a.a.i(!(exception != null), "exactly one of tokenResponse or authException should be non-null");
                // A g_4 left from an earlier error is logged and cleared, so the new response can
                // be applied.
                AuthorizationException previousException = authState.g_4;
                if (previousException != null) {
                    m.a.a.z.a.e("AuthState.update should not be called in an error state (%s), call updatewith the result of the fresh authorization response first",
                            previousException);
                    authState.g_4 = null;
                }
                if (exception != null) {
                    if (exception.a_4 == 2) {
                        authState.g_4 = exception;
                    }
                } else {
                    authState.e = response;
                    String stateValue = response.g_4;
                    // Null fields in the response never overwrite values already held in
                    // authState.
                    if (stateValue != null) {
                        authState.b = stateValue;
                    }
                    String otherStateValue = response.f;
                    if (otherStateValue != null) {
                        authState.a_4 = otherStateValue;
                    }
                }
                // response.e is passed as the idToken argument.
                onSuccess.onResult(response.e);
            }
        } else {
            Log.e("Token Exchange failed", exception.toString());
            onFailure.run();
        }
    }
}
