package app.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<I, VH : RecyclerView.b0> : ListBaseAdapter<I, VH>, g.c.a.d.b, g.c.a.d.a {
    var binder: g.c.a.c.b = g.c.a.c.b(this)

    /**
     * A null context throws a NullPointerException here, before the superclass is built.
     */
    constructor(context: Context?) : super(context!!)
}
