/*
 * Passes a successful Boolean result to the fragment's setShimmer to switch the map's shimmer
 * state.
 */
package app.points.map;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

public final class PointsMapVisibilityCallback implements AsyncResultObserver.SuccessCallback {

    public final PointsMapFragment fragment;

    public PointsMapVisibilityCallback(PointsMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        PointsMapFragment fragment = this.fragment;
        // Unboxing assumes a non-null Boolean: null throws NullPointerException, and any other
        // type throws ClassCastException.
        boolean visible = (Boolean) obj;
        fragment.setShimmer(visible);
    }
}
