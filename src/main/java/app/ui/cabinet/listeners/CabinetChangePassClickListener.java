/*
 * Click listener on the cabinet settings screen that opens CabinetChangePassActivity with an
 * explicit intent.
 */
package app.ui.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CabinetChangePassClickListener implements View.OnClickListener {
    public final CabinetSettingsActivity activity;

    public CabinetChangePassClickListener(final CabinetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Held as a Context because only starting an activity is needed; the same object serves as
        // the null-checked receiver and as the intent's context.
        final Context activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "context");
        // Started without a result, so the settings screen gets no callback when the password
        // screen closes.
        activity.startActivity(new Intent(activity, CabinetChangePassActivity.class));
    }
}
