/*
 * Makes a click on the attached view act exactly like the system back press on the secure
 * authentication screen, by calling the activity's onBackPressed.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity;

public final class SecureAuthBackClickListener implements View.OnClickListener {
    public final CabinetSecureAuthActivity activity;

    public SecureAuthBackClickListener(CabinetSecureAuthActivity cabinetSecureAuthActivity) {
        this.activity = cabinetSecureAuthActivity;
    }

    @Override
    public final void onClick(View view) {
        CabinetSecureAuthActivity cabinetSecureAuthActivity = this.activity;
        Intrinsics.checkNotNullParameter(cabinetSecureAuthActivity, "this$0");
        // Any back handling the activity defines in onBackPressed runs for this click too.
        cabinetSecureAuthActivity.onBackPressed();
    }
}
