/*
 * Click handler that opens the region selection screen from the events container.
 */
package app.ui.cabinet.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class RegionClickListener implements View.OnClickListener {
    public final ContainerEventsFragment fragment;

    public RegionClickListener(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment containerEventsFragment = this.fragment;
        Context context = containerEventsFragment.getContext();
        // The fragment must be visible and have a non-null context. A click that comes while the
        // fragment is hidden or detached therefore starts no activity.
        if (containerEventsFragment.isVisible() && context != null) {
            RegionSelectionActivity.start(context);
        }
    }
}
