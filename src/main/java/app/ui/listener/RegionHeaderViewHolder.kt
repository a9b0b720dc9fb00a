/*
 * Shows a RegionHeader's title in the row's name text view, after the base class binding has run.
 */
package app.ui.listener

import app.ui.binding.RegionHeaderBinding
import app.ui.list.holder.BindingViewHolder

class RegionHeaderViewHolder(
        binding: RegionHeaderBinding
) : BindingViewHolder<RegionHeaderBinding, RegionHeader>(binding) {

    override fun bind(item: RegionHeader) {
        super.bind(item)

        binding.nameTextView.text = item.title
    }

}
