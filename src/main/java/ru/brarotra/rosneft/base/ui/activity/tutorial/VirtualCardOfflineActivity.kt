/*
 * Shows a one-page offline virtual card tutorial in a view pager, with a dot indicator in the
 * footer. onCreate builds a list of (string resource, drawable resource) pairs and sizes the
 * indicator from that list. It then attaches the adapter and two page listeners, and the adapter
 * and both listeners receive the activity itself. The analytics event for this screen is sent from
 * onBackPressed.
 */
package ru.brarotra.rosneft.base.ui.activity.tutorial

import android.os.Build
import android.os.Bundle
import android.util.Pair
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import app.filter.AnalyticsTracker
import ru.brarotra.rosneft.analytics.VirtualCardOfflineScreen
import app.di.DaggerAppComponent
import ru.brarotra.rosneft.base.vm.NoVM
import app.ui.binding.ViewPagerBinding2
import app.ui.tutorial.CardOfflinePageListener as VirtualCardOfflinePageListener
import app.ui.tutorial.CardOfflineTutorialAdapter as VirtualCardOfflinePagerAdapter
import app.ui.tutorial.VirtualCardOfflineClickListener
import app.ui.tutorial.WelcomeScreensActivity

class VirtualCardOfflineActivity : WelcomeScreensActivity<NoVM>() {

    lateinit var binding: ViewPagerBinding2
    /**
     * This property is public and nullable. It stays null until onCreate assigns it, so any read
     * made before then sees null.
     */
    var items: MutableList<Pair<Int, Int>>? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onBackPressed() {
        // The event is tracked before calling super, so it is sent before the default back
        // handling runs.
        analytics.track(VirtualCardOfflineScreen())
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_virtual_card_offline) as ViewPagerBinding2
        (App.mainComponent as DaggerAppComponent).injectVirtualCardOfflineActivity(this)

        items = ArrayList()
        items!!.add(
            Pair(R.string.virtual_card_offline_tutorial, R.drawable.virtual_card_offline_tutorial_image)
        )

        // The indicator is sized from the list before paging starts. With one item it gets one
        // filled dot plus two blank spacers on each side.
        binding.footer.indicatorView.setItemsSize(items!!.size)
        binding.viewPager.setAdapter(VirtualCardOfflinePagerAdapter(this))
        // The indicator view is itself an OnPageChangeListener, so it scrolls in step with the
        // pager. Both registered listeners are called on each page change.
        binding.viewPager.addOnPageChangeListener(binding.footer.indicatorView)
        binding.viewPager.addOnPageChangeListener(VirtualCardOfflinePageListener(this))

        binding.titleText.setOnClickListener(VirtualCardOfflineClickListener(this))

        // Window.statusBarColor exists only from API 21, so the light status bar is set only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // в этих Activity - статус бар светлый
            window.statusBarColor = 0xFFCCCCCC.toInt()
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
