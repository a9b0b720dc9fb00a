/*
 * Base for ListView and Spinner adapters using the view-holder pattern. getView creates a holder
 * only when no recycled view is given and stores it in the root view's tag. A recycled view gets
 * its holder back from the tag, and then bindView fills it. The drop-down rows reuse getView, and
 * item ids are just positions.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter

abstract class ListBaseAdapter<Item, H : BaseHolder>(items: List<Item>) : BaseAdapter(), SpinnerAdapter {
	var items = items.toMutableList()

	override fun getCount(): Int {
		return items.size
	}

	override fun getItem(position: Int): Item {
		return items[position]
	}

	override fun getItemId(position: Int): Long {
		// Ids equal positions, so they change whenever items are inserted or removed before a row.
		return position.toLong()
	}

	override fun getView(position: Int, container: View?, parent: ViewGroup?): View {
		val holder: H
		// A recycled view carries its holder in the tag
		val view = if (container == null) {
			holder = createViewHolder(parent)
			val root = holder.view
			root.tag = holder
			root
		} else {
			// This relies on every recycled view having come from this adapter's getView, which
			// always sets the tag to an H.
			holder = container.tag as H
			container
		}
		bindView(holder, position)
		return view
	}

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
		return getView(position, convertView, parent)
	}

	abstract fun createViewHolder(parent: ViewGroup?): H

	abstract fun bindView(holder: H, position: Int)

}
