package app.ui.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.listener.RegionItem
import e.x.b.q_2

/**
 * Adapters take the first renderer whose matches or view type fits, so renderer order and distinct
 * view types matter.
 */
interface ItemRenderer<V : ViewDataBinding, I : RegionItem> {
    fun getViewType(): Int
    fun getDiffCallback(): q_2.d_2<I>
    fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<V, I>
    fun matches(item: RegionItem): Boolean
}
