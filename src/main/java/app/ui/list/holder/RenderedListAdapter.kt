/*
 * ListAdapter driven by ItemRenderer objects. An item's view type comes from the first renderer
 * matching it, the renderer owning that type creates the holder, and binding passes the item to
 * the holder's bind. RegionDiffCallback diffs over the same renderers.
 */
package app.ui.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.RegionItem
import androidx.recyclerview.widget.ListAdapter

class RenderedListAdapter(val regionList: List<ItemRenderer<*, *>>) : ListAdapter<RegionItem, RecyclerView.ViewHolder>(RegionDiffCallback(regionList)) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return regionList.firstOrNull { renderer -> renderer.matches(item) }
            ?.getViewType()
            ?: throw IllegalArgumentException("View type not found: $item")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*, RegionItem>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // If two renderers share a view type, the first in the list creates the holder; an unknown
        // type throws.
        return regionList.firstOrNull { renderer -> renderer.getViewType() == viewType }
            ?.createHolder(inflater, parent)
            ?: throw IllegalArgumentException("View type not found: $viewType")
    }
}
