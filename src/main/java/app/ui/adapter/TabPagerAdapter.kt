package app.ui.adapter

import androidx.fragment.app.Fragment
import e.p.c.f0
import e.p.c.y

class TabPagerAdapter(fragmentManager: y?) : f0(fragmentManager!!, 1) {

    val fragments: MutableList<Fragment> = ArrayList()
    val titles: MutableList<String> = ArrayList()

    override fun c(): Int {
        return fragments.size
    }

    override fun e(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * Appends to both lists together, so the fragment at position n gets the title at position n.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
}
