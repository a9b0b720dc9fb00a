/*
 * Runs a three-page swipe tutorial. onCreate fills tutorialPages with text and image resource
 * pairs, sizes the dot indicator from that list, then sets YandexFuelTutorialPagerAdapter and two
 * page-change listeners on the pager; both names are import aliases of YandexFuelTutorialAdapter
 * and YandexFuelPageListener. Taps on the title text go to NewTutorialYandexFuelClickListener.
 * Pressing back records YANDEX_FUEL_TUTORIAL_EXIT with the index of the page being shown.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Pair
import app.filter.AnalyticsTracker
import app.core.main.analytics.YANDEX_FUEL_TUTORIAL_EXIT
import app.di.DaggerAppComponent
import app.ui.tutorial.NewTutorialYandexFuelClickListener
import app.ui.tutorial.WelcomeScreensActivity
import app.ui.tutorial.YandexFuelPageListener as YandexFuelTutorialPageChangeListener
import app.ui.tutorial.YandexFuelTutorialAdapter as YandexFuelTutorialPagerAdapter
import app.ui.binding.ViewPagerIndicatorBinding
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class NewTutorialYandexFuelActivity : WelcomeScreensActivity<NoVM>() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var mBind: ViewPagerIndicatorBinding
    /**
     * Null until onCreate assigns it, which the !! for the indicator size depends on.
     */
    var tutorialPages: List<Pair<Int, Int>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_new_tutorial_yandex_fuel) as ViewPagerIndicatorBinding
        (App.mainComponent as DaggerAppComponent).injectNewTutorialYandexFuelActivity(this)

        //add texts
        val pages = ArrayList<Pair<Int, Int>>()
        // Each Pair is a string resource and a drawable resource; the order of the adds is the
        // page order.
        pages.add(Pair(R.string.new_tutorial_yandex_fuel_1,
            R.drawable.new_tutorial_yandex_fuel_1))
        pages.add(Pair(R.string.new_tutorial_yandex_fuel_2,
            R.drawable.new_tutorial_yandex_fuel_2))
        pages.add(Pair(R.string.new_tutorial_yandex_fuel_3,
            R.drawable.new_tutorial_yandex_fuel_3))
        tutorialPages = pages
        //add indicator dots
        mBind.indicator.indicatorView.setItemsSize(
            tutorialPages!!.size
        )
        //pager settings
        mBind.pager.adapter = YandexFuelTutorialPagerAdapter(this)
        // The indicator view is itself a page-change listener, so its three dots follow swipes.
        mBind.pager.addOnPageChangeListener(mBind.indicator.indicatorView)
        // Receives the same page events as the indicator, after it, since it was added second.
        mBind.pager.addOnPageChangeListener(YandexFuelTutorialPageChangeListener(this))
        //touching on the  header text
        mBind.titleText.setOnClickListener(NewTutorialYandexFuelClickListener(this))
        // statusBarColor exists only from API 21, so older devices keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.LTGRAY
        }
    }

    companion object {
        const val initialValue = 0
    }

    override fun onBackPressed() {
        // currentItem is zero-based: leaving from the last of the three pages sends 2.
        analytics.track(YANDEX_FUEL_TUTORIAL_EXIT(mBind.pager.currentItem))
        super.onBackPressed()
    }
}
