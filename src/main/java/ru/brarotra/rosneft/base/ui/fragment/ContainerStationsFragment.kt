/*
 * Hosts the stations screen: a two-page pager with a map page at index 0 and a list page at index
 * 1, switched through the map and list buttons. nearestStationMode is read only in onCreateView,
 * so it must be set before then; when true, the pager is built by setupNearestStationPager, whose
 * map page gets the EXTRA_NEAREST_STATION argument. A page listener swaps which button is visible
 * by scaling one in and the other out. The activity title depends on whether Belorussia is
 * selected.
 */
package ru.brarotra.rosneft.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import app.filter.AnalyticsTracker
import app.prefs.AppPrefs
import app.di.DaggerAppComponent
import app.ui.adapter.TabPagerAdapter
import app.ui.cabinet.callbacks.StationsFilterClickListener
import app.ui.cabinet.callbacks.StationsFirstTabListener
import app.ui.cabinet.callbacks.StationsSecondTabListener
import app.ui.cabinet.callbacks.StationsSlideAnimator
import app.ui.binding.MainPagerBindingBase

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.fragment.points.PointsListFragment
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment
import ru.brarotra.rosneft.base.vm.points.PointsContainerVM

class ContainerStationsFragment : AbsFragment<PointsContainerVM>() {

    lateinit var binding: MainPagerBindingBase
    @Inject
    lateinit var analytics: AnalyticsTracker
    /**
     * Read once in onCreateView; changing it afterwards has no effect unless
     * setupNearestStationPager is called directly.
     */
    var nearestStationMode = false
    /**
     * Holds the current adapter and is replaced on every pager setup.
     */
    var pagerAdapter: TabPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (App.mainComponent as DaggerAppComponent).injectContainerStationsFragment(this)

        // Bound to the fragment's lifecycle; viewModel must already be set by the base onCreate,
        // or the !! throws.
        viewModel!!.filterBtnVisibilityLD.observe(this, StationsSlideAnimator(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_container_stations, container, false)

        if (nearestStationMode) {
                setupNearestStationPager()
        } else {
            pagerAdapter = TabPagerAdapter(childFragmentManager).apply {
                addFragment(PointsMapFragment(),  "")
                addFragment(PointsListFragment(),  "")
            }
            binding.pager.adapter = pagerAdapter
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Page 0 grows mapButton from scale 0 to 1 over 200 ms and shrinks listButton from
                // 1 to 0; any other page does the reverse. Start scales are set first, so each
                // animation covers the full range even if an earlier one was cut short.
                if (position==0) {
                    binding.mapButton.scaleX = 0f
                    binding.mapButton.scaleY = 0f
                    binding.mapButton.animate().scaleY(1f).scaleX(1f).setDuration(200).start()
                    binding.listButton.scaleX = 1f
                    binding.listButton.scaleY = 1f
                    binding.listButton.animate().scaleY(0f).scaleX(0f).setDuration(200).start()
                } else {
                    binding.mapButton.scaleX = 1f
                    binding.mapButton.scaleY = 1f
                    binding.mapButton.animate().scaleY(0f).scaleX(0f).setDuration(200).start()
                    binding.listButton.scaleX = 0f
                    binding.listButton.scaleY = 0f
                    binding.listButton.animate().scaleY(1f).scaleX(1f).setDuration(200).start()
                }
            }
        })

        binding.filterButton.setOnClickListener(StationsFilterClickListener(this))
        binding.mapButton.setOnClickListener(StationsSecondTabListener(this))
        binding.listButton.setOnClickListener(StationsFirstTabListener(this))

        // listButton starts hidden at scale 0; after this, only page changes alter the two
        // buttons' scales.
        binding.listButton.scaleX = 0f
        binding.listButton.scaleY = 0f

        binding.pager.setPagingEnabled(false)
        return binding.root
    }

    override fun onNetworkRetry() {
        // The title is R.string.azs when Belorussia is selected and R.string.azd_and_partner
        // otherwise, the same choice onResumed makes.
        setActivityTitle(if (!AppPrefs.isBelorussiaSelected()) R.string.azd_and_partner else R.string.azs)
    }

    override fun onResumed() {
        setActivityTitle(if (!AppPrefs.isBelorussiaSelected()) R.string.azd_and_partner else R.string.azs)
    }

    /**
     * Uses binding, so it can only run once onCreateView has set it.
     */
    fun setupNearestStationPager() {
        // The pages of an earlier adapter carry the new pages' tags and would be reattached instead.
        val earlier = childFragmentManager.fragments.toList()
        // The adapter is detached before its pages are removed; the synchronous commit completes
        // the removal before the new adapter is set, and is allowed even after state has been
        // saved.
        binding.pager.adapter = null
        childFragmentManager.beginTransaction().apply { earlier.forEach { remove(it) } }.commitNowAllowingStateLoss()
        pagerAdapter = TabPagerAdapter(childFragmentManager).apply {
            // Only the map page gets the flag; the list page is the same as in normal mode.
            addFragment(PointsMapFragment().apply {
                arguments = Bundle().apply { putBoolean("EXTRA_NEAREST_STATION", true) }
            },  "")
            addFragment(PointsListFragment(),  "")
        }
        binding.pager.adapter = pagerAdapter
    }

    override fun loadData() {  }
}
