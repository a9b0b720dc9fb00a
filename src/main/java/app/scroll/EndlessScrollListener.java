/*
 * Drives paging for a RecyclerView: on each scroll it finds the last visible position for the
 * layout manager's type. When fewer than five items remain after that position, it calls
 * onLoadMore with a running page number. The fields mReady and mPrevItemCount allow at most one
 * load per rise in the item count, and a shrinking count resets paging.
 */
package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int mLoadCount = 0;
    public int mPrevItemCount = 0;
    public boolean mReady = true;
    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int lastVisbleItem;
        int currentCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisibleItemPositions = new int[manager.getSpanCount()];
            // last visible item of every span, depending on the layout direction
            manager.findLastVisibleItemPositions(lastVisibleItemPositions);
            lastVisbleItem = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisbleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisbleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            // Unknown layout managers count as position 0, so loading then happens only while
            // there are fewer than five items.
            lastVisbleItem = 0;
        }

        // A smaller count, as after a refresh, restarts page numbering; mReady is restored only
        // when the list is empty.
        if (currentCount < mPrevItemCount) {
            mLoadCount = 0;
            mPrevItemCount = currentCount;
            if (currentCount == 0) {
                this.mReady = true;
            }
        }

        // A trace: with 0 items seen and mReady true, 20 items arrive, so mReady becomes false and
        // the previous count becomes 20.
        if ((mReady) && (currentCount > mPrevItemCount)) {
            mReady = false;
            mPrevItemCount = currentCount;
        }

        if (!mReady) {
            // Continuing the trace, a last visible position of 16 gives 16 + 5 > 20, so page 1
            // loads and mReady is true again. Further scrolls at 20 items do nothing until the
            // count grows.
            if (lastVisbleItem + 5 > currentCount) {
                mLoadCount++;
                onLoadMore(mLoadCount, currentCount, recyclerView);
                mReady = true;
            }
        }

        // Do not call super
    }

    public abstract void onLoadMore(int page, int total, RecyclerView recyclerView);


    /**
     * Returns the largest span position, or 0 for an empty array.
     */
    private int findMax(int[] lastVisibleItemPositions) {
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                max = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }

}
