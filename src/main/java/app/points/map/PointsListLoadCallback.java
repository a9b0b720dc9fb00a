/*
 * Receives a successful load result as a Pair, puts its first element, a list, into the fragment's
 * station adapter, and sets the title text's visibility from whether that list is empty.
 */
package app.points.map;

import android.util.Pair;

import java.util.List;

import app.ui.adapter.StationListAdapter;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.StringUtils;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsListFragment;

public final class PointsListLoadCallback implements AsyncResultObserver.SuccessCallback {

    public final PointsListFragment fragment;

    public PointsListLoadCallback(PointsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        PointsListFragment fragment = this.fragment;
        // The second element of the pair is never read here.
        Pair pair = (Pair) obj;
        StationListAdapter adapter = fragment.getAdapter();
        adapter.setItems((List) pair.first);
        fragment.setViewVisibility(fragment.mBind.titleText, StringUtils.isEmpty(pair.first));
    }
}
