/*
 * Runs a five-page swipe tutorial. onCreate fills tutorialPages with text and image resource
 * pairs, sizes the dot indicator to that list, then attaches TutorialPagerAdapter and two
 * page-change listeners to the pager. Taps on the page title go to NewTutorialClickListener.
 * Pressing back records NEW_TUTORIAL_EXIT with the index of the page being shown.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Pair
import app.filter.AnalyticsTracker
import app.core.main.analytics.NEW_TUTORIAL_EXIT
import app.di.DaggerAppComponent
import app.ui.tutorial.NewTutorialClickListener
import app.ui.tutorial.TutorialPageChangeListener
import app.ui.tutorial.TutorialPagerAdapter
import app.ui.tutorial.WelcomeScreensActivity
import app.ui.binding.PagerBaseBinding
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class NewTutorialActivity : WelcomeScreensActivity<NoVM>() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var mBind: PagerBaseBinding
    /**
     * Null until onCreate assigns it; the !! used for the indicator size relies on that assignment
     * just before.
     */
    var tutorialPages: List<Pair<Int, Int>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_new_tutorial) as PagerBaseBinding
        (App.mainComponent as DaggerAppComponent).injectNewTutorialActivity(this)

        //add texts
        val pages = ArrayList<Pair<Int, Int>>()
        // Each Pair holds a string resource and a drawable resource, and the order of the adds is
        // the page order, so the first pair is page index 0.
        pages.add(Pair(R.string.new_tutorial_1,
            R.drawable.new_tutorial_1))
        pages.add(Pair(R.string.new_tutorial_2,
            R.drawable.new_tutorial_2))
        pages.add(Pair(R.string.new_tutorial_3,
            R.drawable.new_tutorial_3))
        pages.add(Pair(R.string.new_tutorial_4,
            R.drawable.new_tutorial_4))
        pages.add(Pair(R.string.new_tutorial_5,
            R.drawable.new_tutorial_5))
        tutorialPages = pages
        //add indicator dots
        mBind.placeholder.indicatorView.setItemsSize(
            tutorialPages!!.size
        )
        //pager settings
        mBind.viewPager.adapter = TutorialPagerAdapter(this)
        // The indicator view also listens for page changes, so its dots follow swipes; it was
        // sized to tutorialPages.size (5) above.
        mBind.viewPager.addOnPageChangeListener(mBind.placeholder.indicatorView)
        // Both listeners receive every page event, in the order they were added.
        mBind.viewPager.addOnPageChangeListener(TutorialPageChangeListener(this))
        //touching on the  header text
        mBind.pageTitle.setOnClickListener(NewTutorialClickListener(this))
        // Guarded because statusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.LTGRAY
        }
    }

    companion object {
        const val initialValue = 0
    }

    override fun onBackPressed() {
        // currentItem is zero-based: leaving from the third page sends 2, from the last page 4.
        analytics.track(NEW_TUTORIAL_EXIT(mBind.viewPager.currentItem))
        super.onBackPressed()
    }
}
