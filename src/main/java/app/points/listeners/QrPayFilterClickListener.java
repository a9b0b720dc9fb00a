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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Service keys like "qrpay" are toggled, while fuel-grade keys replace the fuel type.
        this$0.mFilter.addOrRemoveService("qrpay");
        this$0.updateFilterViews();
    }
}
