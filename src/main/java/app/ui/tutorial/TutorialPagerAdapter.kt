package app.ui.tutorial

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.ImageTextBaseBinding
import app.utils.dp
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity

/**
 * There is one page per activity.tutorialPages entry. first goes to the title and second is the
 * image's drawable resource.
 */
class TutorialPagerAdapter(val activity: NewTutorialActivity): androidx.viewpager.widget.PagerAdapter(){
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageTextBaseBinding.inflate(
            activity.layoutInflater,
            container,
            false)
        val screen = activity.tutorialPages!![position]
        view.titleText.setText(screen.first)

        // Image margins are tuned per position in dp. Positions above 5 keep the margins from the
        // layout.
        when (position) {
            0 -> {
                val param = (view.imageView.layoutParams as LinearLayout.LayoutParams)
                param.topMargin = 60f.dp
                param.leftMargin = 38f.dp
                param.rightMargin = 38f.dp
            }
            1 -> {
                val param = (view.imageView.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = 50f.dp
                param.rightMargin = 70f.dp
            }
            2 -> {
                val param = (view.imageView.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = 100f.dp
                param.rightMargin = 100f.dp
            }
            3 -> {
                val param = (view.imageView.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = 90f.dp
                param.rightMargin = 90f.dp
            }
            4 -> {
                val param = (view.imageView.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = 100f.dp
                param.rightMargin = 100f.dp
            }
            5 -> {
                val param = (view.imageView.layoutParams as LinearLayout.LayoutParams)
                param.leftMargin = 90f.dp
                param.rightMargin = 90f.dp
            }
        }

        view.imageView.setImageResource(screen.second)
        // The returned root is the same object g compares by identity and a removes, so each page
        // is identified by its view.
        container.addView(view.root)
        return view.root
    }

    override fun getCount(): Int {
        // tutorialPages must be set before the adapter is queried, or this throws.
        return activity.tutorialPages!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
