package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the QR-payment checkbox in the points filter; FilterMapLoadCallback attaches
 * it.
 */
public final class QrPayFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public QrPayFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        int i = FilterMapActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Service keys like "qrpay" go through y, while fuel-grade keys go through z.
        g.a.a.a.a.y(this$0.pointsFilter, "qrpay", this$0);
    }
}
