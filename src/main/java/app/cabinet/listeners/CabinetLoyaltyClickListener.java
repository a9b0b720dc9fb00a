/*
 * On click, tracks a LoyaltyEvent and then starts AboutLoyaltyActivity, using the fragment's
 * progressHost as the Context.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.filter.LoyaltyEvent;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetLoyaltyClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetLoyaltyClickListener(CabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CabinetFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(new LoyaltyEvent());
        // progressHost must be non-null; the two checks below throw NullPointerException before
        // startActivity if it is missing. The event is tracked first, so it is recorded even when
        // the launch fails.
        Context mAbsActivity = this$0.progressHost;
        Intrinsics.checkNotNullExpressionValue(mAbsActivity, "mAbsActivity");
        Intrinsics.checkNotNullParameter(mAbsActivity, "context");
        mAbsActivity.startActivity(new Intent(mAbsActivity, AboutLoyaltyActivity.class));
    }
}
