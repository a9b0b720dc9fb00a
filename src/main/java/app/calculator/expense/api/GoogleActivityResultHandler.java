package app.calculator.expense.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

import app.wiring.ComponentInjector;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

/**
 * Turns a Google sign-in activity result into a GP SocialResult or an error.
 */
public final class GoogleActivityResultHandler implements io.reactivex.SingleOnSubscribe {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        SocialAuthManager.AuthRequestCode authRequestCode = SocialAuthManager.AuthRequestCode.GP;
        // Any other request code emits nothing and leaves the emitter pending.
        if (requestCode == 9001) {
            Objects.requireNonNull(com.google.android.gms.auth.api.Auth.GoogleSignInApi);
            // build the sign-in result from the status and account extras
            com.google.android.gms.auth.api.signin.GoogleSignInResult result;
            // With no intent the result gets Status.RESULT_INTERNAL_ERROR. A present account always
            // gets Status.RESULT_SUCCESS, whatever status the intent holds.
            if (data == null) {
                result = new com.google.android.gms.auth.api.signin.GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    result = new com.google.android.gms.auth.api.signin.GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    result = new com.google.android.gms.auth.api.signin.GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            // Success needs both a passing status check and a non-null account. Otherwise the
            // status's message becomes the error message.
            if (result.getStatus().isSuccess()) {
                GoogleSignInAccount signInAccount = result.getSignInAccount();
                if (signInAccount != null) {
                    ((io.reactivex.SingleEmitter) emitter).onSuccess(
                            new SocialResult(signInAccount.getIdToken(), SocialAuthManager.SocialNetwork.GP));
                    return;
                }
            }
            Throwable throwable = new Throwable(result.getStatus().getStatusMessage());
            io.reactivex.SingleEmitter singleEmitter = (io.reactivex.SingleEmitter) emitter;
            if (!singleEmitter.tryOnError(throwable)) {
                ComponentInjector.onError(throwable);
            }
        }

    }

    public GoogleActivityResultHandler(int i, int i2, Intent intent) {
        requestCode = i;
        resultCode = i2;
        data = intent;
    }
}
