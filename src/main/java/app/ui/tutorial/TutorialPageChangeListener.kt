/*
 * Switches the tutorial's title label between the skip and continue strings as the pager scrolls.
 * Continue appears only while the scroll position is the last index of activity.tutorialPages, and
 * selection and state events are ignored.
 */
package app.ui.tutorial

import androidx.viewpager.widget.ViewPager
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity

class TutorialPageChangeListener(val activity: NewTutorialActivity): ViewPager.OnPageChangeListener{
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        activity.mBind.pageTitle.setText(
            if (position == activity.tutorialPages!!.size-1)
                R.string.text_continue
            else
                R.string.skip
        )
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
