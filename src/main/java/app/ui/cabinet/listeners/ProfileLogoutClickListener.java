/*
 * Logs the user out when the view is clicked: auth data is reset, the stored virtual card file is
 * removed, four preference flags are set to false, and the profile activity finishes.
 */
package app.ui.cabinet.listeners;

import android.app.Activity;
import android.view.View;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public final class ProfileLogoutClickListener implements View.OnClickListener {
    public final CabinetProfileActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppPrefs prefs = AppPrefs.instance;
        AppPrefs.resetAuthData();
        RenneLioUtil.removeVirtualCardFile();
        prefs.saveBoolean("IS_NEW_AUTH_EXIST", false);
        prefs.saveBoolean("IS_SHOW_VIRTUAL_CARD_ON_START", false);
        AppPrefs.setVirtualCardCreatedOnServer(false);
        AppPrefs.setShowVirtualCardOnMap(false);
        // finish runs last, after every preference write has been issued.
        activity.finish();
    }

    public ProfileLogoutClickListener(CabinetProfileActivity cabinetProfileActivity) {
        this.activity = cabinetProfileActivity;
    }
}
