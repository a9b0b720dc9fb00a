/*
 * Region list adapter with a text filter. The full Region.getAll() list is copied into regions at
 * construction, while items holds the rows shown. RegionFilter searches regions, and
 * publishResults replaces items and redraws every row.
 */
package app.ui.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.ui.adapter.BaseHolder
import app.ui.adapter.ListBaseAdapter
import app.ui.binding.TextRowBindingBase
import androidx.databinding.DataBindingUtil
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Region
import java.util.Locale

class RegionListAdapter : ListBaseAdapter<Region, BaseHolder>(Region.getAll()), Filterable {

    /**
     * Kept apart from items, so clearing items while publishing never empties the search source,
     * and an empty query can restore every region.
     */
    val regions: MutableList<Region> = ArrayList()

    init {
        regions.addAll(items)
    }

    override fun createViewHolder(group: ViewGroup?): BaseHolder {
        val binding: TextRowBindingBase =
            DataBindingUtil.inflate(LayoutInflater.from(group!!.context), R.layout.row_region, group, false) as TextRowBindingBase
        return RegionViewHolder(binding)
    }

    override fun bindView(holder: BaseHolder, position: Int) {
        val carViewHolder = holder as RegionViewHolder
        val region = items[position]
        // The divider shows only on the row whose regionId equals that of
        // Region.getBelorussiaRegion().
        carViewHolder.bind.dividerView.visibility =
            if (region.regionId == Region.getBelorussiaRegion().regionId) View.VISIBLE else View.GONE
        carViewHolder.bind.captionText.text = region.name
    }

    override fun getFilter(): Filter {
        return RegionFilter()
    }

    class RegionViewHolder(bind: TextRowBindingBase) : BaseHolder(bind.root) {
        var bind: TextRowBindingBase = bind

    }

    inner class RegionFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Both sides are lowercased with the default locale, so the queries "mos" and "MOS"
            // both match any name that contains those letters in any case.
            val filterPattern = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            if (app.util.StringUtils.isNotEmpty(filterPattern)) {
                val filtered: MutableList<Region> = ArrayList()
                for (region in regions) {
                    if (region.name.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        filtered.add(region)
                    }
                }
                results.values = filtered
                results.count = filtered.size
            } else {
                // An empty query returns the regions list itself, which restores every row.
                results.values = regions
                results.count = regions.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The unchecked cast holds because both filtering branches store a list of Region in
            // values.
            items.clear()
            items.addAll(results.values as Collection<Region>)
            notifyDataSetChanged()
        }
    }
}
