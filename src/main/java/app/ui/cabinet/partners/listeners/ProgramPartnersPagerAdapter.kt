/*
 * Feeds a ViewPager exactly two pages, both built from bindings owned by
 * ProgramPartnersItemActivity. Page 0 is the about-partner view; every other position is the info
 * view. Each page's own root view is used as its key, so views are added, matched and removed by
 * that same object.
 */
package app.ui.cabinet.partners.listeners

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersItemActivity

class ProgramPartnersPagerAdapter(private val activity: ProgramPartnersItemActivity) : PagerAdapter() {

    /**
     * Only detaches the view; the binding stays with the activity, so instantiateItem can add the
     * same root again later.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return activity.getString(if (position == 0) {
            R.string.title_about_partner
        } else {
            R.string.title_info
        })
    }

    /**
     * Returns the added root view itself as the page key, which isViewFromObject then compares
     * against.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        return if (position == 0) {
            collection.addView(activity.aboutBinding.root)
            activity.aboutBinding.root
        } else {
            collection.addView(activity.infoBinding.root)
            activity.infoBinding.root
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
