package app.ui.list.holder

import app.ui.listener.RegionItem
import e.x.b.q_2

class RegionDiffCallback(val regionList: List<ItemRenderer<*, *>>) : q_2.d_2<RegionItem>() {

    public override fun a(oldItem: RegionItem, newItem: RegionItem): Boolean {
        // Items of different classes are never the same or equal, and a renderer's callback never
        // receives a pair of mixed classes.
        if (oldItem::class.java != newItem::class.java) {
            return false
        }
        return findRenderer(oldItem).a(oldItem, newItem)
    }

    public override fun b(oldItem: RegionItem, newItem: RegionItem): Boolean {
        if (oldItem::class.java != newItem::class.java) {
            return false
        }
        return findRenderer(oldItem).b(oldItem, newItem)
    }

    @Suppress("UNCHECKED_CAST")
    fun findRenderer(item: RegionItem): q_2.d_2<RegionItem> {
        // The first renderer whose matches accepts the item supplies the callback; if none
        // matches, this throws IllegalStateException.
        return regionList.firstOrNull { renderer -> renderer.matches(item) }
            ?.getDiffCallback() as q_2.d_2<RegionItem>?
            ?: throw IllegalStateException("DiffUtil not found for $item")
    }
}
