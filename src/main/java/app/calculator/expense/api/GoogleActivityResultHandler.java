package app.calculator.expense.api;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

import app.wiring.ComponentInjector;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

/**
 * Turns a Google sign-in activity result into a GP SocialResult or an error.
 */
public final class GoogleActivityResultHandler implements i.a.o_2 {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void a(i.a.m_2 emitter) {
        SocialAuthManager.AuthRequestCode authRequestCode = SocialAuthManager.AuthRequestCode.GP;
        // Any other request code or a non-OK result emits nothing and leaves the emitter pending.
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            Objects.requireNonNull((g.i.a.e.d.a.d.d.g_2) g.i.a.e.d.a.a.b_3);
            g.i.a.e.g.m.a logger = g.i.a.e.d.a.d.d.n_2.a;
            // build the sign-in result from the status and account extras
            g.i.a.e.d.a.d.c_2 result;
            // With no intent the result gets Status.h. A present account always gets Status.f,
            // whatever status the intent holds.
            if (data == null) {
                result = new g.i.a.e.d.a.d.c_2(null, Status.h);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    result = new g.i.a.e.d.a.d.c_2(null, status == null ? Status.h : status);
                } else {
                    result = new g.i.a.e.d.a.d.c_2(account, Status.f);
                }
            }
            // Success needs both a passing status check and a non-null account. Otherwise the
            // status's c becomes the error message.
            if (result.a.l()) {
                GoogleSignInAccount signInAccount = result.b;
                if (signInAccount != null) {
                    ((i.a.t.e.c.a.a_2) emitter).a(
                            new SocialResult(signInAccount.c, SocialAuthManager.SocialNetwork.GP));
                    return;
                }
            }
            Throwable throwable = new Throwable(result.a.c);
            i.a.t.e.c.a.a_2 singleEmitter = (i.a.t.e.c.a.a_2) emitter;
            if (!singleEmitter.b(throwable)) {
                ComponentInjector.dispatchUnhandledError(throwable);
            }
        }

    }

    public GoogleActivityResultHandler(int i, int i2, Intent intent) {
        requestCode = i;
        resultCode = i2;
        data = intent;
    }
}
