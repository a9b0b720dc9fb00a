/*
 * Builds one tutorial page per entry of activity.tutorialPages, using the pair's first value as
 * the title string resource and its second as the image resource. The inflated root view is both
 * added to the container and returned as the page key. isViewFromObject checks that key by
 * identity, and destroyItem removes it from the container.
 */
package app.ui.tutorial

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageTextBaseBinding
import app.util.StringUtils
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity

class TutorialPagerAdapter(val activity: NewTutorialActivity): androidx.viewpager.widget.PagerAdapter(){
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false, so the root is added to the container explicitly
        // below.
        val view = DataBindingUtil.inflate<ImageTextBaseBinding>(
            activity.layoutInflater, R.layout.view_new_tutorial_item,
            container,
            false)
        val screen = activity.tutorialPages!![position]
        view.title.setText(screen.first)

        // Pages 0 to 5 get their own image margins in dp, converted to pixels, and page 0 also
        // gets a 60 dp top margin. Any later page keeps the layout's margins. The cast assumes the
        // image sits in a LinearLayout.
        when (position) {
            0 -> {
                val param = (view.image.layoutParams as LinearLayout.LayoutParams)
                param.topMargin = StringUtils.dpToPx(60f)
                param.leftMargin = StringUtils.dpToPx(38f)
                param.rightMargin = StringUtils.dpToPx(38f)
            }
            1 -> {
                val param = (view.image.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = StringUtils.dpToPx(50f)
                param.rightMargin = StringUtils.dpToPx(70f)
            }
            2 -> {
                val param = (view.image.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = StringUtils.dpToPx(100f)
                param.rightMargin = StringUtils.dpToPx(100f)
            }
            3 -> {
                val param = (view.image.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = StringUtils.dpToPx(90f)
                param.rightMargin = StringUtils.dpToPx(90f)
            }
            4 -> {
                val param = (view.image.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = StringUtils.dpToPx(100f)
                param.rightMargin = StringUtils.dpToPx(100f)
            }
            5 -> {
                val param = (view.image.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = StringUtils.dpToPx(90f)
                param.rightMargin = StringUtils.dpToPx(90f)
            }
        }

        view.image.setImageResource(screen.second)
        container.addView(view.root)
        return view.root
    }

    override fun getCount(): Int {
        // The page count follows tutorialPages, which must be non-null whenever the pager asks.
        return activity.tutorialPages!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
