/*
 * Tracks a CardStatementEvent and starts CardStatementListActivity from the fragment's
 * progressHost.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.filter.CardStatementEvent;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetStatementClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetStatementClickListener(CabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CabinetFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tracked before the launch, so it is recorded even when starting the screen fails.
        this$0.getAnalytics().track(new CardStatementEvent());

        // progressHost serves as the Context, and the checks throw NullPointerException if it is
        // null. The label the first check reports is mAbsActivity, not context.
        Context context = this$0.progressHost;
        Intrinsics.checkNotNullExpressionValue(context, "mAbsActivity");
        Intrinsics.checkNotNullParameter(context, "context");

        context.startActivity(new Intent(context, CardStatementListActivity.class));
    }
}
