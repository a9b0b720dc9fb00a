/*
 * ViewPager adapter that makes one page per entry in the activity's items list. The pair's first
 * value is set as the title text and its second as the image resource. The page's root view serves
 * as its key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package app.ui.tutorial

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.ProportionalImageBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity

class CardOfflineTutorialAdapter(private val activity: VirtualCardOfflineActivity) : PagerAdapter() {

	override fun getCount() = activity.items!!.size

	override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		// The view is inflated with attachToRoot false and then added to the container explicitly.
		// It is returned as the page key.
		val binding = DataBindingUtil.inflate<ProportionalImageBinding>(activity.layoutInflater,R.layout.view_new_tutorial_card_offline_item, container, false)
		val data = activity.items!![position]
		binding.titleView.setText(data.first)
		binding.imageView.setImageResource(data.second)
		val view: View = binding.root
		container.addView(view)

		return view
	}

	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
		(`object` as View).let { container.removeView(it) }
	}

}
