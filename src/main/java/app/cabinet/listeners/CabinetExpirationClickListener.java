/*
 * Click handler that records a CabinetExpirationEvent through the fragment's analytics and then
 * opens ExpirationPointsActivity from the fragment.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.shared.main.events.CabinetExpirationEvent;

import ru.brarotra.rosneft.base.ui.activity.ExpirationPointsActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetExpirationClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetExpirationClickListener(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getAnalytics().track(new CabinetExpirationEvent());
        // requireContext throws IllegalStateException when the fragment is detached, so the
        // activity starts only from an attached fragment. The event is tracked either way.
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(context, ExpirationPointsActivity.class));
    }
}
