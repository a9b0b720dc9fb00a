package app.ui.list.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.RegionItem

abstract class BindingViewHolder<V : ViewDataBinding, I : RegionItem>(val binding: V) : RecyclerView.b0(binding.c) {

    /**
     * Reading item before the first bind call throws UninitializedPropertyAccessException.
     */
    lateinit var item: I

    open fun bind(item: I) {
        this.item = item
    }
}
