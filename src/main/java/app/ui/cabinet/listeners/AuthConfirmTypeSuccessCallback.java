/*
 * Handles a successful send-code response on AuthConfirmTypeActivity: it switches the
 * technical-work alert back to content and opens AuthConfirmCodeActivity so the user can enter the
 * code. The chosen option, phone and password come from the activity's own state (the option is
 * set earlier by AuthConfirmTypeOptionClickListener), while the title and hint come from the
 * response.
 */
package app.ui.cabinet.listeners;

import android.content.Intent;

import ru.brarotra.rosneft.base.data.entity.TwoFaOption;
import ru.brarotra.rosneft.base.data.remote.response.TwoFaSendResponse;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmCodeActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmTypeActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class AuthConfirmTypeSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public final AuthConfirmTypeActivity activity;

    public AuthConfirmTypeSuccessCallback(final AuthConfirmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        final AuthConfirmTypeActivity activity = this.activity;
        // The cast fails unless the observer delivers a TwoFaSendResponse.
        final TwoFaSendResponse twoFaSend = (TwoFaSendResponse) object;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        final TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();

        final TwoFaOption twoFaOption = activity.twoFaOption;
        final String phone = activity.phone;
        final String password = activity.password;
        final String title = twoFaSend.getTitle();
        final String hint = twoFaSend.getHint();
        // The five extras use string keys, so any rename here has to match the keys read on the
        // receiving side.
        final Intent intent = new Intent(activity, AuthConfirmCodeActivity.class);
        intent.putExtra("EXTRA_OPTION", twoFaOption);
        intent.putExtra("EXTRA_PHONE", phone);
        intent.putExtra("EXTRA_PASS", password);
        intent.putExtra("EXTRA_TITLE", title);
        intent.putExtra("EXTRA_HINT", hint);

        // Started for a result, so the outcome comes back to this activity's onActivityResult with
        // request code 196.
        activity.startActivityForResult(intent, 196);
    }
}
