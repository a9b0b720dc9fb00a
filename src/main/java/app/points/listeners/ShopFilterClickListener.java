/*
 * Handles clicks on the shop checkbox of FilterMapActivity. It passes the service key "shop" to
 * the activity's mFilter and then refreshes the filter views.
 */
package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShopFilterClickListener implements View.OnClickListener {

    public final FilterMapActivity activity;

    public ShopFilterClickListener(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterMapActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Service key "shop" is toggled like the other non-fuel checkboxes.
        this$0.mFilter.addOrRemoveService("shop");
        // Comes after the filter call, so the refresh reflects the toggled shop key.
        this$0.updateFilterViews();
    }
}
