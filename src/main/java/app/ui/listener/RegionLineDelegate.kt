/*
 * Renders RegionLine entries of the region list, inflating the region row layout into a
 * RegionLineViewHolder. The selection callback given at construction is handed to every holder
 * this delegate creates, and the layout id serves as the view type.
 */
package app.ui.listener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import androidx.recyclerview.widget.DiffUtil

import app.ui.binding.ImageItemBindingBase
import app.ui.list.holder.BindingViewHolder
import app.ui.list.holder.ItemRenderer

import ru.brarotra.rosneft.R

class RegionLineDelegate(
        private val onSelectRegion: (RegionLine) -> Unit
) : ItemRenderer<ImageItemBindingBase, RegionLine> {

    private val diffCallback = RegionLineDiffCallback()

    override fun matches(item: RegionItem): Boolean {
        return item is RegionLine
    }

    override fun getDiffCallback(): DiffUtil.ItemCallback<RegionLine> {
        return diffCallback
    }

    override fun getViewType(): Int {
        return R.layout.row_selection_region
    }

    override fun createHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ImageItemBindingBase, RegionLine> {
        val binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_selection_region, parent, false) as ImageItemBindingBase
        return RegionLineViewHolder(binding, onSelectRegion)
    }

    internal class RegionLineDiffCallback : DiffUtil.ItemCallback<RegionLine>() {

        override fun areContentsTheSame(oldItem: RegionLine, newItem: RegionLine): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity uses name plus the highlight range, not id: if a new query moves the match from
         * startIndex 0 to 2, the row counts as a different item and is replaced, while a change
         * only to isSelected keeps the item and triggers a content rebind.
         */
        override fun areItemsTheSame(oldItem: RegionLine, newItem: RegionLine): Boolean {
            return oldItem.name == newItem.name &&
                    oldItem.startIndex == newItem.startIndex &&
                    oldItem.queryLength == newItem.queryLength
        }

    }

}
