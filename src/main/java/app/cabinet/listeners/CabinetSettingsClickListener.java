/*
 * Tracks a CabinetSettingsEvent, then opens CabinetSettingsActivity through the fragment's own
 * startActivity.
 */
package app.cabinet.listeners;

import android.content.Intent;
import android.view.View;

import app.filter.CabinetSettingsEvent;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetSettingsClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetSettingsClickListener(CabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CabinetFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(new CabinetSettingsEvent());
        // Unlike the other cabinet click listeners, this one launches through the fragment with
        // getContext() as the Intent's Context, so progressHost is not involved.
        this$0.startActivity(new Intent(this$0.getContext(), CabinetSettingsActivity.class));
    }
}
