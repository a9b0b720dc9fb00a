/*
 * Opens the confirmation-type screen from the auth fragment. It first returns the fragment's
 * technical-work alert to its content state. It then reads the phone and password from the two
 * inputs and starts the screen for a result, passing those values and the given options as extras.
 */
package app.cabinet.listeners;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.feedback.listeners.BaseViewModelActivity;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AuthConfirmTypeActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

public final class AuthConfirmTypeRunnable implements Runnable {
    public final AuthFragment fragment;
    /**
     * Used as-is until run copies it into an ArrayList for the Intent extra, so its elements must
     * be Parcelable.
     */
    public final List options;

    public AuthConfirmTypeRunnable(AuthFragment fragment, List options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void run() {
        AuthFragment this$0 = fragment;
        List data = options;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();

        BaseViewModelActivity progressHost = this$0.progressHost;
        // Note the order: the phone comes from secondInput and the password from firstInput.
        String phone = this$0.mBind.secondInput.getCleanText();
        String password = this$0.mBind.firstInput.getCleanText();

        Intent intent = new Intent(progressHost, AuthConfirmTypeActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_OPTIONS", new ArrayList<>(data));
        intent.putExtra("EXTRA_PHONE", phone);
        intent.putExtra("EXTRA_PASS", password);
        // request code of the confirmation type screen
        this$0.startActivityForResult(intent, 146);
    }
}
