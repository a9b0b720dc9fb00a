/*
 * Hosts the events screen: a tab pager with personal, offers and products pages, plus a region
 * title and a read-all menu item; the personal page is present only when the user is authorized.
 * onCreate subscribes callbacks to the view model's live data. onCreateView builds the pager, and
 * setupPager rebuilds it whenever selectTab asks for that. selectedTab and badgeData are shared
 * state: the pager's listener and selectTab write selectedTab and setupPager reads it back, while
 * updateTabBadges turns badgeData into count bubbles on the tab views that addCustomTab creates.
 * Tab indices depend on authorization: 0 personal, 1 offers, 2 products when authorized, otherwise
 * 0 offers and 1 products.
 */
package ru.brarotra.rosneft.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import app.filter.AnalyticsTracker
import app.core.main.analytics.OffersTabEvent
import app.core.main.analytics.PersonalTabEvent
import app.core.main.analytics.ProductsTabEvent
import app.prefs.AppPrefs
import app.whatsnew.model.WhatsNew
import app.di.DaggerAppComponent
import app.ui.adapter.TabPagerAdapter
import app.ui.cabinet.callbacks.ClearWhatsNewCallback
import app.ui.cabinet.callbacks.EventsErrorCallback
import app.ui.cabinet.callbacks.EventsMenuObserver
import app.ui.cabinet.callbacks.EventsRefreshCallback
import app.ui.cabinet.callbacks.EventsReloadCallback
import app.ui.cabinet.callbacks.NoOpCallback
import app.ui.cabinet.callbacks.ReadAllDialogCallback
import app.ui.cabinet.callbacks.RegionClickListener
import app.ui.cabinet.callbacks.WhatsNewResultCallback
import app.ui.cabinet.callbacks.WhatsNewResultSetCallback
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.HeaderBinding
import app.ui.binding.TabsPagerBinding

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.ui.fragment.events.OffersFragment
import ru.brarotra.rosneft.base.ui.fragment.events.PersonalFragment
import ru.brarotra.rosneft.base.ui.fragment.events.ProductsFragment
import ru.brarotra.rosneft.base.vm.events.ContainerEventsVM

class ContainerEventsFragment : AbsFragment<ContainerEventsVM>() {

    /**
     * Last page chosen by the user or by selectTab, and null until then; setupPager applies it
     * after the preference-based initial tab, so it overrides that default.
     */
    var selectedTab: Int? = null
    lateinit var binding: TabsPagerBinding
    @Inject
    lateinit var analytics: AnalyticsTracker
    @JvmField var badgeData: WhatsNew? = null
    /**
     * Dismissed and set to null in onDestroy so it does not outlive the fragment.
     */
    @JvmField var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (App.mainComponent as DaggerAppComponent).injectContainerEventsFragment(this)

        // These observers are bound to the fragment's lifecycle, not the view's, and viewModel
        // must already be set once the base onCreate returns or the !! throws; each emitted value
        // is handed to the given callback through AsyncResultObserver.
        viewModel!!.eventsListLD.observe(this, AsyncResultObserver(
            EventsRefreshCallback(this)
        ))
        viewModel!!.authChangedListLD.observe(this, AsyncResultObserver(
            EventsReloadCallback(this)
        ))
        viewModel!!.whatsNewLD.observe(this, AsyncResultObserver(
            WhatsNewResultCallback(this)
        ))
        // Unlike the others, this observer is given two callbacks: a no-op one and
        // EventsErrorCallback.
        viewModel!!.sendAllWhatsNewReadLD.observe(this, AsyncResultObserver(
            NoOpCallback.INSTANCE,
            EventsErrorCallback(this)
        ))
        viewModel!!.existsWhatsNewLD.observe(this, AsyncResultObserver(
            ReadAllDialogCallback(this)
        ))
        viewModel!!.allWhatsNewReadLD.observe(this, AsyncResultObserver(
            ClearWhatsNewCallback(this)
        ))
        viewModel!!.oneWhatsNewReadLD.observe(this, AsyncResultObserver(
            WhatsNewResultSetCallback(this)
        ))
        viewModel!!.menuVisibilityLD.observe(this, EventsMenuObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_event, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starts the read-all flow: the view model's answer arrives later through
        // existsWhatsNewLD, observed in onCreate; the item is still passed to super, whose result
        // is returned.
        if (item.itemId == R.id.menu_read_all) viewModel!!.checkExistsWhatsNew()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_container_events, container, false)
        // The pager is built before the view is returned, so the tab views exist by the time
        // updateTabBadges runs at the end of setupPager.
        setupPager(AppPrefs.isUserAuthorized())

        binding.pageTitle.setOnClickListener(RegionClickListener(this))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.run {
            dismiss()
            progressDialog = null
        }
    }

    /**
     * Walks 3 tabs when authorized or 2 otherwise, and skips any tab that has no custom view yet.
     */
    fun updateTabBadges() {
        val hasAuthorization = AppPrefs.isUserAuthorized()
        val count = if (hasAuthorization) 3 else 2
        for (i in 0 until count) {
            val tab: TabLayout.Tab? = binding.tabs.getTabAt(i)
            val customView: View = tab?.customView ?: continue
            val badge: TextView = customView.findViewById(R.id.badge)

            // With no data every badge is hidden rather than left showing stale text.
            if (badgeData == null) {
                badge.visibility = View.GONE
                continue
            }

            val visible = if (hasAuthorization) {
                when {
                    i == 0 && !badgeData!!.personalIds.isEmpty() -> {
                        // Example: 5 personal ids show "5", while 1200 ids show "999+"; offers and
                        // products get their text from WhatsNew instead.
                        var number = if (badgeData!!.personalIds.isEmpty()) "0" else badgeData!!.personalIds.size.toString()
                        if (badgeData!!.personalIds.size > 999) number = "999+"
                        badge.text = number
                        true
                    }
                    i == 1 && !badgeData!!.offerIds.isEmpty() -> {
                        badge.text = badgeData!!.offerCountText()
                        true
                    }
                    i == 2 && !badgeData!!.productIds.isEmpty() -> {
                        badge.text = badgeData!!.productCountText()
                        true
                    }
                    else -> false
                }
            } else {
                // Without authorization there is no personal tab, so offers and products sit at
                // indices 0 and 1.
                when {
                    i == 0 && !badgeData!!.offerIds.isEmpty() -> {
                        badge.text = badgeData!!.offerCountText()
                        true
                    }
                    i == 1 && !badgeData!!.productIds.isEmpty() -> {
                        badge.text = badgeData!!.productCountText()
                        true
                    }
                    else -> false
                }
            }

            if (visible) {
                badge.visibility = View.VISIBLE
            } else {
                badge.visibility = View.GONE
            }
        }
    }

    /**
     * Without needRecreate only the stored index changes, and the pager moves to it on the next
     * setupPager call.
     */
    fun selectTab(tab: Int, needRecreate: Boolean) {
        selectedTab = tab
        if (needRecreate) {
            setupPager(AppPrefs.isUserAuthorized())
        }
    }

    /**
     * Replaces the default view of the tab at index with an inflated header that shows title; the
     * tab must already exist, which setupWithViewPager ensures, or the !! throws.
     */
    fun addCustomTab(index: Int, title: String) {
        val customTabBinding: HeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(
            context
        ), R.layout.view_event_custom_tab, null, false)
        customTabBinding.titleText.text = title
        binding.tabs.getTabAt(index)!!.customView = customTabBinding.root
    }

    fun setupPager(isAuth: Boolean) {
        // Each call builds a fresh adapter and fresh pages; the personal page is added first and
        // only when authorized, which fixes the index order the rest of the file relies on.
        val adapter = TabPagerAdapter(childFragmentManager)
        if (isAuth) adapter.addFragment(PersonalFragment(), getString(R.string.tab_events_personal_title))
        adapter.addFragment(OffersFragment(), getString(R.string.tab_events_offers_title))
        adapter.addFragment(ProductsFragment(), getString(R.string.tab_events_product_title))

        // Drops the listeners from earlier calls so they do not pile up; this must come before
        // setupWithViewPager, which adds the tab layout's own page listener.
        binding.viewpager.clearOnPageChangeListeners()
        binding.viewpager.adapter = adapter
        binding.viewpager.setPagingEnabled(false)

        binding.tabs.setupWithViewPager(binding.viewpager)

        if (isAuth) {
            // With three pages, a limit of 2 keeps every page alive whichever one is shown.
            binding.viewpager.offscreenPageLimit = 2
            addCustomTab(0, getString(R.string.tab_events_personal_title))
            addCustomTab(1, getString(R.string.tab_events_offers_title))
            addCustomTab(2, getString(R.string.tab_events_product_title))

            // начальная вкладка берётся из настроек
            when (AppPrefs.getPrefs().getString("ACTIONS_SWITCHER_INITIAL_TAB_ID", "pers"))
            {
                "pers" -> binding.viewpager.currentItem = 0
                "offers" -> binding.viewpager.currentItem = 1
                "goods" -> binding.viewpager.currentItem = 2
            }

        } else {
            addCustomTab(0, getString(R.string.tab_events_offers_title))
            addCustomTab(1, getString(R.string.tab_events_product_title))
        }

        // Applied after the preference default, so a remembered tab wins over it.
        selectedTab?.let { binding.viewpager.currentItem = it }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(position: Int) { }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                // Remembered so that a rebuild through selectTab returns to this page.
                selectedTab = position

                when {
                    isAuth -> {
                        when (position) {
                            0 -> analytics.track(PersonalTabEvent())
                            1 -> analytics.track(OffersTabEvent())
                            2 -> analytics.track(ProductsTabEvent())
                        }
                    }
                    else -> {
                        when (position) {
                            0 -> analytics.track(OffersTabEvent())
                            1 -> analytics.track(ProductsTabEvent())
                        }
                    }
                }
            }
        })

        // Badges are refreshed last, once the custom tab views exist.
        updateTabBadges()
    }

    override fun loadData() { }
    override fun onNetworkRetry() {
        // Sets the same activity title that onResumed uses.
        setActivityTitle(R.string.left_menu_4)
    }

    override fun onResumed() {
        val allMap = Region.getAllMap()
        val regionId = AppPrefs.getUserRegion()
        // A region id missing from the map falls back to the Moscow region; the title becomes null
        // if the lookup yields null.
        binding.pageTitle.text = (if (regionId in allMap) allMap[regionId] else Region.getMoscowRegion())?.name

        setActivityTitle(R.string.left_menu_4)
    }
}
