package app.calculator.expense.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import java.util.Objects;

import app.wiring.ComponentInjector;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

/**
 * Turns a VK authorization activity result into one SocialResult or one error.
 */
public final class VkActivityResultHandler implements i.a.o_2 {
    public final SocialAuthManager owner;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void a(i.a.m_2 emitter) {
        Objects.requireNonNull(owner);
        Handler handler = g.n.a.f_2.a_4;
        // Other request codes, and result codes other than OK and 0, emit nothing and leave the
        // emitter pending.
        if (requestCode == 10485) {
            if (resultCode == Activity.RESULT_OK) {
                g.n.a.b accessToken = g.n.a.b.a();
                ((i.a.t.e.c.a.a_2) emitter).a(
                        new SocialResult(accessToken.a_4, SocialAuthManager.SocialNetwork.VK));
            } else if (resultCode == 0) {
                // A cancelled result carries an error id. With no intent, id 0 is looked up.
                g.n.a.h.b vkError = (g.n.a.h.b) g.n.a.e_2.a(data != null ?
                        data.getLongExtra("vk_extra_error_id", 0L) : 0L);
                Throwable throwable = new Throwable(vkError.f);
                // If the emitter refuses the error, it goes to the global unhandled-error
                // dispatcher instead.
                if (!((i.a.t.e.c.a.a_2) emitter).b(throwable)) {
                    ComponentInjector.dispatchUnhandledError(throwable);
                }
            }
        }

    }

    public VkActivityResultHandler(SocialAuthManager socialAuthManager, int i, int i2, Intent intent) {
        owner = socialAuthManager;
        requestCode = i;
        resultCode = i2;
        data = intent;
    }
}
