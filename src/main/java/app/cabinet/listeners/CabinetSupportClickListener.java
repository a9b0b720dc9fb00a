/*
 * Click handler that records a CabinetSupportEvent and opens SupportActivity. The fragment's
 * current Cabinet is attached to the Intent under the extra key EXTRA_CABINET.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.shared.main.events.CabinetSupportEvent;

import ru.brarotra.rosneft.base.data.entity.Cabinet;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetSupportClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetSupportClickListener(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getAnalytics().track(new CabinetSupportEvent());
        Context context = fragment.progressHost;
        // mCabinet is read at click time, so the extra carries whatever Cabinet the fragment holds
        // at that moment, not when the listener was built.
        Cabinet cabinet = fragment.mCabinet;
        Intent intent = new Intent(context, SupportActivity.class);
        intent.putExtra("EXTRA_CABINET", cabinet);
        // The activity is started through progressHost, which must be non-null here.
        context.startActivity(intent);
    }
}
