// Stand-in for the SwipeLayout library (com.daimajia.swipe): the swipe row manager of a RecyclerView
// adapter.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {
    public RecyclerView.Adapter mRecyclerAdapter;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        this.mRecyclerAdapter = adapter;
    }
}
