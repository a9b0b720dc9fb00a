/*
 * Item diffing that hands off to the renderer matching the old item. Items of different classes
 * always count as different, so the chosen callback only ever compares two items of one class.
 */
package app.ui.list.holder

import app.ui.listener.RegionItem
import androidx.recyclerview.widget.DiffUtil

class RegionDiffCallback(val regionList: List<ItemRenderer<*, *>>) : DiffUtil.ItemCallback<RegionItem>() {

    public override fun areContentsTheSame(oldItem: RegionItem, newItem: RegionItem): Boolean {
        if (oldItem::class.java != newItem::class.java) {
            return false
        }
        return findRenderer(oldItem).areContentsTheSame(oldItem, newItem)
    }

    public override fun areItemsTheSame(oldItem: RegionItem, newItem: RegionItem): Boolean {
        if (oldItem::class.java != newItem::class.java) {
            return false
        }
        return findRenderer(oldItem).areItemsTheSame(oldItem, newItem)
    }

    /**
     * Picks the first renderer whose matches accepts the item and casts its callback unchecked; if
     * none matches, it throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    fun findRenderer(item: RegionItem): DiffUtil.ItemCallback<RegionItem> {
        return regionList.firstOrNull { renderer -> renderer.matches(item) }
            ?.getDiffCallback() as DiffUtil.ItemCallback<RegionItem>?
            ?: throw IllegalStateException("DiffUtil not found for $item")
    }
}
