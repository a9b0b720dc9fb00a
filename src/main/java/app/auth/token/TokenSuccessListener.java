package app.auth.token;

import g.i.a.e.o.e_2;

import k.l.c.Intrinsics;

/**
 * Forwards a successful result to the callback as a String token; a non-String result throws
 * ClassCastException.
 */
public final class TokenSuccessListener implements e_2 {
    public final GmsTokenCallback updateTokenListener;

    public TokenSuccessListener(GmsTokenCallback updateTokenListener) {
        this.updateTokenListener = updateTokenListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        GmsTokenCallback gmsTokenCallback = this.updateTokenListener;
        String token = (String) obj;
        Intrinsics.e(gmsTokenCallback, "$updateTokenListener");
        Intrinsics.d(token, "it");
        gmsTokenCallback.onSuccessGMS(token);
    }
}
