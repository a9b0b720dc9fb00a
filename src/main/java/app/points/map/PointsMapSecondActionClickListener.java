/*
 * Forwards a tap on the map screen's second action view to the fragment's loadNearestStation
 * method, ignoring which view was tapped.
 */
package app.points.map;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class PointsMapSecondActionClickListener implements View.OnClickListener {

    public final PointsMapFragment fragment;

    public PointsMapSecondActionClickListener(PointsMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PointsMapFragment fragment = this.fragment;
        fragment.loadNearestStation();
    }
}
