/*
 * Refreshes the close button of ActionCoffeeTicketsActivity each time the pager settles on a new
 * page; scroll events are ignored.
 */
package app.ui.cabinet.action.listeners

import androidx.viewpager.widget.ViewPager
import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity

class ActionCoffeeTicketsPageListener(private val activity: ActionCoffeeTicketsActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        activity.updateCloseButton()
    }
}
