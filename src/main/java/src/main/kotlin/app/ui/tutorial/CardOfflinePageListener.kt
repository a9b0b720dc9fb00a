/*
 * Keeps the activity's title label in step with the pager: it reads text_continue on the last page
 * and skip on any other.
 */
package app.ui.tutorial

import androidx.viewpager.widget.ViewPager
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity

class CardOfflinePageListener(private val activity: VirtualCardOfflineActivity) : ViewPager.OnPageChangeListener {

	override fun onPageScrollStateChanged(state: Int) {}

	override fun onPageScrolled(position: Int, v: Float, i1: Int) {
		// position is the page currently on the left edge during a scroll. So while swiping from
		// the second-to-last page, the label stays skip until the last page becomes position.
		activity.binding.titleText.setText(when (position) {
										  activity.items!!.size - 1 -> R.string.text_continue
										  else                      -> R.string.skip
									  })
	}

	override fun onPageSelected(position: Int) {}


}
