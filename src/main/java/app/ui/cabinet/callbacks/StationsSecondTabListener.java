/*
 * Click handler for the second stations tab: tracks a StationsPageEvent, then moves the pager to
 * page 1.
 */
package app.ui.cabinet.callbacks;

import android.view.View;

import app.filter.StationsPageEvent;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StationsSecondTabListener implements View.OnClickListener {
    public final ContainerStationsFragment fragment;

    public StationsSecondTabListener(ContainerStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ContainerStationsFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The event class differs from the first tab's StationsTabEvent, so analytics can tell the
        // two tab clicks apart.
        this$0.getAnalytics().track(new StationsPageEvent());
        this$0.getBinding().pager.setCurrentItem(1);
    }
}
