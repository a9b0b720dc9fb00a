/*
 * Binds Event items into card rows. Each row shows the name, an optional HTML announcement, a date
 * caption built from the start and end dates, an optional image and a background highlight when
 * isNewNonRead is set. Each holder gets one EventClickListener when it is created, and that
 * listener receives both the adapter and the holder.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.AppUtils
import app.common.DateFormats
import app.ui.binding.ImageCardBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Event

class EventAdapter(context: Context?) : ActionsAdapter<Event, androidx.recyclerview.widget.RecyclerView.ViewHolder>(context!!) {

	override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
		val b = (holder as EventHolder).binding
		getItem(position)?.let { event ->
			b.secondaryText.text = event.name
			if (!TextUtils.isEmpty(event.announcement)) {
				AppUtils.setHtmlText(b.primaryText, event.announcement)
				b.primaryText.visibility = View.VISIBLE
			}
			else {
				b.primaryText.visibility = View.GONE
			}
			// The title is made visible on every bind because a recycled holder may have been
			// hidden by the branch that finds no dates.
			b.titleText.visibility = View.VISIBLE
			// A missing date becomes an empty string, and the when below picks its case from that
			// emptiness.
			val startDate = if (event.startDate != null) DateFormats.formatLongDate(event.startDate!!.toLong()) else ""
			val endDate = if (event.endDate != null) DateFormats.formatLongDate(event.endDate!!.toLong()) else ""
			// If both dates are present the caption reads "start - end". With only an end date it
			// uses events_date_up_to, and with only a start date it uses events_date_from. With
			// neither date the title is cleared and hidden.
			when {
				startDate.isNotEmpty() && endDate.isNotEmpty() -> b.titleText.text = String.format("%s - %s", startDate, endDate)
				startDate.isEmpty() && endDate.isNotEmpty() -> b.titleText.text = String.format(context.getString(R.string.events_date_up_to), endDate)
				startDate.isNotEmpty() -> b.titleText.text = String.format(context.getString(R.string.events_date_from), startDate)
				else -> {
					b.titleText.text = ""
					b.titleText.visibility = View.GONE
				}
			}
			if (TextUtils.isEmpty(event.image)) {
				b.leftFrame.visibility = View.GONE
			}
			else {
				b.leftFrame.visibility = View.VISIBLE
				b.imageView.setAspectRatio(event.imageAspectRatio)
				b.imageView.setImageURI(event.image)
			}
			if (event.isNewNonRead) {
				// Setting resource 0 in the other branch removes the highlight, so a recycled row
				// doesn't keep the unread background of an earlier event.
				b.rightFrame.setBackgroundResource(R.drawable.bg_event_item_image)
			}
			else {
				b.rightFrame.setBackgroundResource(0)
			}
			b.imageView.setAspectRatio(event.imageAspectRatio)
			b.imageView.setImageURI(event.image)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
		return EventHolder(DataBindingUtil.inflate<ImageCardBinding>(inflater, R.layout.row_event, parent, false))
	}

	inner class EventHolder(val binding: ImageCardBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
		init {
			// The click listener is attached once per holder at creation, not on every bind.
			binding.cardContainer.setOnClickListener(EventClickListener(this@EventAdapter, this@EventHolder))
		}
	}
}
