/*
 * ViewPager adapter that makes one page per entry in the activity's tutorialPages list. Each pair
 * supplies a text resource (first) and an image resource (second). Page 0 fills the fuel block.
 * Pages 1 and 2 fill the item title and image and add side margins. The returned root view is the
 * page key that isViewFromObject and destroyItem compare against.
 */
package app.ui.tutorial

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.BaseFuelItemBinding
import app.util.StringUtils
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialYandexFuelActivity

class YandexFuelTutorialAdapter(private val activity: NewTutorialYandexFuelActivity) : PagerAdapter() {

	override fun getCount() = activity.tutorialPages!!.size

	override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val binding: BaseFuelItemBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.view_new_tutorial_yandex_fuel_item, container, false)
		val data = activity.tutorialPages!![position]
		// Only positions 0, 1 and 2 are filled. Any further page would be added as the inflated
		// layout with no text or image set.
		when (position) {
			// The first page shows the fuel block instead of the regular item block
			0   -> {
				binding.itemScrollView.visibility = View.GONE
				binding.fuelScrollView.visibility = View.VISIBLE

				binding.fuelDescriptionText.setText(data.first)
				binding.fuelImage.setImageResource(data.second)
			}

			// The margins are set on the image's existing LinearLayout params before the view is
			// added. So they apply at the first layout without a separate requestLayout. Both
			// sides use 80f passed through StringUtils.dpToPx.
			1   -> {
				binding.itemTitleText.setText(data.first)
				with(binding.image) {
					setImageResource(data.second)
					(layoutParams as LinearLayout.LayoutParams).rightMargin = StringUtils.dpToPx(80f)
					(layoutParams as LinearLayout.LayoutParams).leftMargin = StringUtils.dpToPx(80f)
				}
			}

			2   -> {
				binding.itemTitleText.setText(data.first)
				with(binding.image) {
					setImageResource(data.second)
					(layoutParams as LinearLayout.LayoutParams).rightMargin = StringUtils.dpToPx(80f)
					(layoutParams as LinearLayout.LayoutParams).leftMargin = StringUtils.dpToPx(80f)
				}
			}
		}
		val view: View = binding.root
		// The container must hold the view before it is returned, because the pager only tracks
		// the returned key.
		container.addView(view)

		return view
	}

	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
		(`object` as View).let { container.removeView(it) }
	}

}
