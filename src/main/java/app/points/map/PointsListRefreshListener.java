/*
 * Turns a swipe-to-refresh gesture on the points list into an immediate sync request on the
 * fragment's view model, passing true.
 */
package app.points.map;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsListFragment;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.points.PointsVM;

public final class PointsListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PointsListFragment fragment;

    public PointsListRefreshListener(PointsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        AbsFragment fragment = this.fragment;
        // The cast assumes the fragment's view model is a PointsVM, so any other type throws
        // ClassCastException on refresh.
        AbsVM viewModel = fragment.viewModel;
        ((PointsVM) viewModel).syncNow(true);
    }
}
