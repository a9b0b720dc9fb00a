// Stand-in for the SwipeLayout library (com.daimajia.swipe): an adapter whose rows hold a SwipeLayout.
package com.daimajia.swipe.interfaces;

/**
 * Lacks the library's notifyDatasetChanged method.
 */
public interface SwipeAdapterInterface {
    /** Id of the SwipeLayout inside the row at this position. */
    int getSwipeLayoutResourceId(int position);
}
