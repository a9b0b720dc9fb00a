/*
 * Abstract base for swipe-enabled recycler adapters; each instance builds a
 * SwipeItemRecyclerMangerImpl bound to itself.
 */
package app.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<I, VH : RecyclerView.ViewHolder> : ActionsAdapter<I, VH>, com.daimajia.swipe.interfaces.SwipeItemMangerInterface, com.daimajia.swipe.interfaces.SwipeAdapterInterface {
    var binder: com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl = com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl(this)

    /**
     * A null context throws NullPointerException here.
     */
    constructor(context: Context?) : super(context!!)
}
