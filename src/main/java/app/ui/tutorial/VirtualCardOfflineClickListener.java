/*
 * Closes the virtual card offline screen after tracking a VirtualCardOfflineEvent, so each click
 * that reaches closeScreen has recorded one event first.
 */
package app.ui.tutorial;

import android.view.View;

import app.filter.AnalyticsTracker;
import app.filter.VirtualCardOfflineEvent;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity;

public final class VirtualCardOfflineClickListener implements View.OnClickListener {
    public final VirtualCardOfflineActivity activity;

    public VirtualCardOfflineClickListener(VirtualCardOfflineActivity virtualCardOfflineActivity) {
        this.activity = virtualCardOfflineActivity;
    }

    @Override
    public final void onClick(View view) {
        VirtualCardOfflineActivity this$0 = (VirtualCardOfflineActivity) this.activity;
        int i = VirtualCardOfflineActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnalyticsTracker analyticsTracker = this$0.analytics;
        // analytics must be set before the click. If it is null, the Kotlin runtime throws, so
        // neither the event nor closeScreen runs.
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // A new event object is created on every click, and it carries no page or screen data.
        analyticsTracker.track(new VirtualCardOfflineEvent());
        this$0.closeScreen();
    }
}
