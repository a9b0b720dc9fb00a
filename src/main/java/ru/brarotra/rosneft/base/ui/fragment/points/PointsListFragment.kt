/*
 * Shows a swipe-refreshable list of map objects (stations, partners and refineries) from PointsVM
 * and opens a detail screen for the tapped item. onCreate subscribes to the view model's points
 * list through AsyncResultObserver and PointsListLoadCallback. onCreateView inflates the binding,
 * builds the adapter and wires the click, scroll and refresh listeners. The filter button's
 * visibility lives in a PointsContainerVM scoped to progressHost, so the scroll listener changes
 * state that other users of that owner also see.
 */
package ru.brarotra.rosneft.base.ui.fragment.points

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerSwipeBaseBinding
import app.ui.adapter.ActionsAdapter
import app.ui.adapter.StationListAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import app.points.map.PointsListLoadCallback
import app.points.map.PointsListRefreshListener
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.AbsMapObject
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery
import ru.brarotra.rosneft.base.data.entity.Station
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity
import ru.brarotra.rosneft.base.ui.activity.points.PetroleumRefineryItemActivity
import ru.brarotra.rosneft.base.ui.activity.points.StationItemActivity
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.points.PointsContainerVM
import ru.brarotra.rosneft.base.vm.points.PointsVM

/**
 * Список точек: АЗС, партнёры и НПЗ
 */
class PointsListFragment : AbsFragment<PointsVM>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Показать или скрыть кнопку фильтра
         * @param visibility true = кнопка фильтра становится видимой
         */
        @JvmStatic
        fun setFilterBtnVisibility(fragment: PointsListFragment, visibility: Boolean) {
            // The view model is taken from progressHost, not from the fragment, so the value goes
            // into the instance shared under that owner; LiveData.setValue must run on the main
            // thread, which is where scroll callbacks arrive.
            ViewModelProvider(fragment.progressHost)[PointsContainerVM::class.java].filterBtnVisibilityLD.value = visibility
        }
    }

    /**
     * Only usable after onCreateView has assigned it.
     */
    lateinit var mBind: RecyclerSwipeBaseBinding

    var adapter: StationListAdapter? = null

    /**
     * The `!!` throws if the view model has not been set; true is passed through to syncNow as its
     * forcing flag.
     */
    override fun loadData() = viewModel!!.syncNow(true)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 14238 reloads the list; cancelled results and
        // other codes are ignored.
        if (requestCode == 14238 && resultCode == Activity.RESULT_OK) {
            viewModel!!.getPointsForListAsync()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner and registration happens once in onCreate, so a single
        // observer survives view re-creation and stops at fragment destruction.
        viewModel!!.pointsListLD.observe(this, AsyncResultObserver(PointsListLoadCallback(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_station_list, container, false)
        // A new adapter is built for every new view, replacing any previous one.
        adapter = StationListAdapter(progressHost)
        // The three type checks are independent; null or an object of any other type leads to no
        // navigation.
        adapter!!.listener = object : ActionsAdapter.ItemClickListener<AbsMapObject?> {
            override fun onItemClick(`object`: AbsMapObject?, position: Int) {
                val obj = `object` as AbsMapObject?
                if (obj is Station) {
                    val context: Context = progressHost
                    val intent = Intent(context, StationItemActivity::class.java)
                    // The detail screen receives only the id, under the "EXTRA_ID" key.
                    intent.putExtra("EXTRA_ID", obj.id)
                    context.startActivity(intent)
                }
                if (obj is PartnerWithPoint) {
                    // Partners open through the launch helper with the point's pointId rather than
                    // an object id.
                    PartnerItemActivity.launch(
                        progressHost,
                        (obj as PartnerWithPoint).point.pointId
                    )
                }
                if (obj is PetroleumRefinery) {
                    val context: Context = progressHost
                    val intent = Intent(context, PetroleumRefineryItemActivity::class.java)
                    intent.putExtra("EXTRA_ID", obj.id)
                    context.startActivity(intent)
                }
            }
        }

        with(mBind.recyclerView) {
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            // The label is required: inside with(recyclerView), a plain `adapter` would mean the
            // RecyclerView's own property.
            adapter = this@PointsListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // SETTLING is not handled, so after a fling the button stays hidden until
                    // IDLE: drag hides it, the fling leaves it hidden, the stop shows it.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            //скролл закончен
                            setFilterBtnVisibility(this@PointsListFragment, true)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            //скролл еще идет
                            setFilterBtnVisibility(this@PointsListFragment, false)
                        }
                    }
                }
            })
        }

        // Pull-to-refresh is handed to PointsListRefreshListener, which gets this fragment.
        mBind.swipeRefresh.setOnRefreshListener(PointsListRefreshListener(this))
        return mBind.root
    }

}
