/*
 * Holder keeping a data binding and its bound item; reading item before the first bind throws.
 */
package app.ui.list.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.RegionItem

abstract class BindingViewHolder<V : ViewDataBinding, I : RegionItem>(val binding: V) : RecyclerView.ViewHolder(binding.root) {

    lateinit var item: I

    open fun bind(item: I) {
        this.item = item
    }
}
