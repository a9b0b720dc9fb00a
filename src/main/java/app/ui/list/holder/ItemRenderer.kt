/*
 * Describes one row kind through its view type, diff callback, holder factory and match test.
 * Callers take the first renderer whose matches returns true.
 */
package app.ui.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.listener.RegionItem
import androidx.recyclerview.widget.DiffUtil

interface ItemRenderer<V : ViewDataBinding, I : RegionItem> {
    fun getViewType(): Int
    fun getDiffCallback(): DiffUtil.ItemCallback<I>
    fun createHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<V, I>
    fun matches(item: RegionItem): Boolean
}
