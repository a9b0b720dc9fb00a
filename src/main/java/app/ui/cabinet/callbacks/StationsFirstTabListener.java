/*
 * Click handler for the first stations tab: tracks a StationsTabEvent and then turns the binding's
 * pager to page 0.
 */
package app.ui.cabinet.callbacks;

import android.view.View;

import app.filter.StationsTabEvent;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StationsFirstTabListener implements View.OnClickListener {
    public final ContainerStationsFragment fragment;

    public StationsFirstTabListener(ContainerStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ContainerStationsFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.getAnalytics().track(new StationsTabEvent());
        // StationsSecondTabListener selects index 1, so these two indexes must match the pager's
        // page order.
        this$0.getBinding().pager.setCurrentItem(0);
    }
}
