/*
 * Handles a tap on the card-management entry of the cabinet screen. It records an analytics event,
 * then opens the card management screen for a result so the fragment can react when that screen
 * closes.
 */
package app.cabinet.listeners;

import android.content.Intent;
import android.view.View;

import app.feedback.listeners.BaseViewModelActivity;
import app.filter.CardManagementOpenEvent;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetCardManagementClickListener implements View.OnClickListener {
    public CabinetCardManagementClickListener(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onClick(View view) {
        // checkNotNullParameter throws if the fragment reference is null, so nothing is tracked or
        // launched without a fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAnalytics().track(new CardManagementOpenEvent());
        BaseViewModelActivity baseViewModelActivity = fragment.progressHost;
        // The host activity is the Intent's context, but the fragment starts the activity, so the
        // result comes back to the fragment's onActivityResult under request code 13267, which the
        // receiver must match.
        fragment.startActivityForResult(new Intent(baseViewModelActivity, CardManagementActivity.class), 13267);
    }

    private final CabinetFragment fragment;
}
