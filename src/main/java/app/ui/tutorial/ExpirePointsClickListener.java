/*
 * Click handler that calls the expiring-points activity's closeScreen for any view it is attached
 * to. Unlike the holiday screen handlers, no exit tracking runs first.
 */
package app.ui.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.tutorial.ExpirePointsActivity;

public final class ExpirePointsClickListener implements View.OnClickListener {
    public final ExpirePointsActivity activity;

    public ExpirePointsClickListener(ExpirePointsActivity expirePointsActivity) {
        this.activity = expirePointsActivity;
    }

    @Override
    public final void onClick(View view) {
        ExpirePointsActivity this$0 = (ExpirePointsActivity) this.activity;
        int i = ExpirePointsActivity.initialValue;
        // Fails fast if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closeScreen();
    }
}
