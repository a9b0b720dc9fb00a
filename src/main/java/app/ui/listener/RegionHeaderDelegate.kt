/*
 * Renders RegionHeader entries in the mixed region list: it claims items by type, supplies one
 * shared diff callback, and inflates the header row layout into a RegionHeaderViewHolder. The
 * layout resource id doubles as the view type, so it must stay distinct among renderers sharing a
 * list.
 */
package app.ui.listener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import androidx.recyclerview.widget.DiffUtil

import app.ui.binding.RegionHeaderBinding
import app.ui.list.holder.BindingViewHolder
import app.ui.list.holder.ItemRenderer

import ru.brarotra.rosneft.R

class RegionHeaderDelegate : ItemRenderer<RegionHeaderBinding, RegionHeader> {

    private val diffCallback = RegionHeaderDiffCallback()

    override fun matches(item: RegionItem): Boolean {
        return item is RegionHeader
    }

    override fun getDiffCallback(): DiffUtil.ItemCallback<RegionHeader> {
        return diffCallback
    }

    override fun getViewType(): Int {
        return R.layout.row_selection_region_header
    }

    override fun createHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<RegionHeaderBinding, RegionHeader> {
        // The cast assumes this layout generates RegionHeaderBinding; a mismatched layout fails
        // here at runtime.
        val binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_selection_region_header, parent, false) as RegionHeaderBinding
        return RegionHeaderViewHolder(binding)
    }

    internal class RegionHeaderDiffCallback : DiffUtil.ItemCallback<RegionHeader>() {

        override fun areContentsTheSame(oldItem: RegionHeader, newItem: RegionHeader): Boolean {
            return oldItem == newItem
        }

        /**
         * Title is the only property, so matching items always have equal contents as well.
         */
        override fun areItemsTheSame(oldItem: RegionHeader, newItem: RegionHeader): Boolean {
            return oldItem.title == newItem.title
        }

    }

}
