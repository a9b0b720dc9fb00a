package app.ui.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.RegionItem
import e.x.b.v

class RenderedListAdapter(val regionList: List<ItemRenderer<*, *>>) : v<RegionItem, RecyclerView.b0>(RegionDiffCallback(regionList)) {

    override fun d(position: Int): Int {
        val item = c.f[position]
        // An item that no renderer matches throws rather than getting a default view type.
        return regionList.firstOrNull { renderer -> renderer.matches(item) }
            ?.getViewType()
            ?: throw IllegalArgumentException("View type not found: $item")
    }

    /**
     * The cast holds as long as every holder comes from createHolder, which returns a
     * BindingViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(holder: RecyclerView.b0, position: Int) {
        (holder as BindingViewHolder<*, RegionItem>).bind(c.f[position])
    }

    override fun h(parent: ViewGroup, viewType: Int): RecyclerView.b0 {
        val inflater = LayoutInflater.from(parent.context)
        // Renderers are looked up by view type here, so two renderers sharing one type would send
        // every holder to the first.
        return regionList.firstOrNull { renderer -> renderer.getViewType() == viewType }
            ?.createHolder(inflater, parent)
            ?: throw IllegalArgumentException("View type not found: $viewType")
    }
}
