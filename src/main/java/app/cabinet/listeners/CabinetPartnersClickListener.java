/*
 * Click handler that records a CabinetPartnersEvent and opens ProgramPartnersCategoryActivity.
 * Unlike the expiration handler, it starts the activity through the fragment's progressHost rather
 * than through the fragment.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.shared.main.events.CabinetPartnersEvent;

import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersCategoryActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetPartnersClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetPartnersClickListener(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getAnalytics().track(new CabinetPartnersEvent());
        // progressHost serves as both the Intent's context and the starter, so it must be non-null
        // when the click arrives. The analytics event has already been tracked by then.
        Context context = fragment.progressHost;
        context.startActivity(new Intent(context, ProgramPartnersCategoryActivity.class));
    }
}
