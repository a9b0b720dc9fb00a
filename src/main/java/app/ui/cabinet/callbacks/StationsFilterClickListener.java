/*
 * Click handler on the stations container that first records an OpenFilterMapEvent in analytics
 * and then opens FilterMapActivity to get a result.
 */
package app.ui.cabinet.callbacks;

import android.content.Intent;
import android.view.View;

import app.filter.OpenFilterMapEvent;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;

public final class StationsFilterClickListener implements View.OnClickListener {
    public final ContainerStationsFragment fragment;

    public StationsFilterClickListener(ContainerStationsFragment containerStationsFragment) {
        this.fragment = containerStationsFragment;
    }

    @Override
    public final void onClick(View view) {
        ContainerStationsFragment containerStationsFragment = this.fragment;
        containerStationsFragment.getAnalytics().track(new OpenFilterMapEvent());
        // The activity is started through the fragment, so the fragment's onActivityResult gets
        // the result and can match it by request code 14238. The intent is built with the
        // progressHost activity as its context.
        containerStationsFragment.startActivityForResult(new Intent(containerStationsFragment.progressHost, FilterMapActivity.class), 14238);
    }
}
