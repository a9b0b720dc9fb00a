/*
 * Forwards a Play services task result, cast to a String token, to the held GmsTokenCallback's
 * onSuccessGMS after null checks on both callback and token.
 */
package app.auth.token;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSuccessListener implements OnSuccessListener {
    public final GmsTokenCallback updateTokenListener;

    public TokenSuccessListener(GmsTokenCallback updateTokenListener) {
        this.updateTokenListener = updateTokenListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        GmsTokenCallback gmsTokenCallback = this.updateTokenListener;
        // A result that is not a String fails here with ClassCastException.
        String token = (String) obj;
        Intrinsics.checkNotNullParameter(gmsTokenCallback, "$updateTokenListener");
        Intrinsics.checkNotNullExpressionValue(token, "it");
        gmsTokenCallback.onSuccessGMS(token);
    }
}
