package app.ui.cabinet.callbacks;

import android.view.ViewGroup;

import java.util.Objects;

import app.util.StringUtils;
import androidx.lifecycle.Observer;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;

public final class LoadingStateObserver implements Observer {
    public final AbsFragment fragment;

    public LoadingStateObserver(AbsFragment absFragment) {
        this.fragment = absFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AbsFragment absFragment = this.fragment;
        AsyncLoading asyncLoading = (AsyncLoading) obj;
        Objects.requireNonNull(absFragment);
        // Branches on enum position, so reordering AsyncLoading constants changes behaviour. 0
        // (SIMPLE) shows the progress over the view and 1 (LIST) the pull-to-refresh spinner, both
        // through setLoading. 2 hides messages and shows the progress dialog, and 3 stops
        // refreshing and the dialog. Any other value does nothing.
        int ordinal = asyncLoading.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    absFragment.messenger.dismiss();
                    absFragment.progressHost.startProgressDialog((ViewGroup) absFragment.getView(), true);
                } else if (ordinal == 3) {
                    // The swipe layout may be null, and the progress dialog is stopped either way.
                    if (StringUtils.allNotNull(absFragment.swipeRefreshLayout)) {
                        absFragment.swipeRefreshLayout.hide();
                    }
                    absFragment.progressHost.stopProgressDialog((ViewGroup) absFragment.getView());
                }
            } else {
                absFragment.setLoading(true);
            }
        } else {
            absFragment.setLoading(false);
        }
    }
}
