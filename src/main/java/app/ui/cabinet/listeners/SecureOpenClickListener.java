/*
 * Opens CabinetSecureActivity from the settings screen, using an explicit intent with no extras
 * and the settings activity as the launching context.
 */
package app.ui.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;

public final class SecureOpenClickListener implements View.OnClickListener {
    public final CabinetSettingsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An Activity is a Context, so startActivity from it needs no new-task flag.
        Context context = this.activity;
        context.startActivity(new Intent(context, CabinetSecureActivity.class));
    }

    public SecureOpenClickListener(CabinetSettingsActivity activity) {
        this.activity = activity;
    }
}
