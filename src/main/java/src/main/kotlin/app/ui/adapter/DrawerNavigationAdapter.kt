/*
 * ListView or Spinner adapter for drawer navigation rows. Its items come from
 * Navigation.getAll(badgeCountEvents). Each row shows an icon, a text and an optional numeric
 * badge, using the row_drawer layout.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageTextRowBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Navigation

class DrawerNavigationAdapter(badgeCountEvents: Int) : ListBaseAdapter<Navigation, BaseHolder>(Navigation.getAll(badgeCountEvents)) {

	override fun bindView(holder: BaseHolder, i: Int) {
		// The cast holds because createViewHolder only ever returns a NavigationHolder.
		val b = (holder as NavigationHolder).binding
		val navigation = items[i]
		b.icon.setImageResource(navigation.icon)
		b.valueText.setText(navigation.value)

		val badgeCount = navigation.badgeCount
		// The badge shows only for positive counts and is capped in text. For example, 42 shows
		// "42" and 1500 shows "999+". Zero or a negative count hides it.
		if (badgeCount > 0) {
			val value = if (badgeCount > 999) "999+" else badgeCount.toString()
			b.label.visibility = View.VISIBLE
			b.label.text = value
		}
		else {
			b.label.visibility = View.GONE
		}
	}

	override fun createViewHolder(group: ViewGroup?): BaseHolder {
		// attachToRoot is false because the list adds the returned view itself.
		return NavigationHolder(DataBindingUtil.inflate<ImageTextRowBinding>(LayoutInflater.from(group!!.context), R.layout.row_drawer, group, false))
	}

	class NavigationHolder(val binding: ImageTextRowBinding) : BaseHolder(binding.root)
}
