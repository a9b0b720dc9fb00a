/*
 * Lists card operations in a RecyclerView backed by OperationsAdapter, with a HeaderItemDecoration
 * that starts a date header at each new calendar day. loadStatements asks CardStatementVM for data
 * using the current filter, and results come back through LiveData observers that hand them to
 * callback objects built around this activity. The filter is edited in
 * CardStatementFilterActivity, started for result with code 12930; an OK result replaces the
 * filter and reloads. firstAmount and secondAmount are shared with the decoration, which draws a
 * pie chart above the first header when either is positive. Tapping an item opens
 * CardStatementItemActivity.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.OperationChartBaseBinding
import app.ui.binding.RefreshListBindingBase
import app.ui.binding.TextHeaderBindingBase
import app.common.AppUtils
import app.common.DateFormats
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.CardStatementErrorCallback
import app.ui.cabinet.listeners.CardStatementFailureCallback
import app.ui.cabinet.listeners.CardStatementInvalidateObserver
import app.ui.cabinet.listeners.CardStatementListLoadCallback
import app.ui.cabinet.listeners.CardStatementRefreshListener
import app.ui.adapter.ActionsAdapter
import app.ui.adapter.OperationsAdapter
import app.ui.cabinet.form.HeaderItemDecoration
import app.ui.cabinet.watch.AsyncResultObserver

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight

import java.util.ArrayList
import java.util.Calendar

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CardStatement
import ru.brarotra.rosneft.base.data.entity.CardStatementFilter
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.CardStatementVM

class CardStatementListActivity : BaseViewModelActivity<CardStatementVM>() {

    lateinit var binding: RefreshListBindingBase
    @JvmField var adapter: OperationsAdapter? = null
    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null

    var filter: CardStatementFilter? = null
    @JvmField var isFirstLoad = true
    /**
     * firstAmount and secondAmount are the two pie slices and totals of the header chart. Both
     * start at 0, so the chart is not built until one of them is set to a positive value.
     */
    @JvmField var firstAmount = 0f
    @JvmField var secondAmount = 0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_card_statement_list, true, R.string.ordering)
        // The alert follows the activity lifecycle and is bound to the root, the list and the
        // error layout, so it can switch between list and error views.
        technicalWorkAlert = TechnicalWorkAlert()
        lifecycle.addObserver(technicalWorkAlert!!)
        technicalWorkAlert!!.bind(binding.root, binding.list, binding.errorLayout)


        // The default filter is needed here because loadStatements dereferences filter with !! on
        // the first load at the end of onCreate.
        filter = CardStatementFilter()
        adapter = OperationsAdapter(this)
        binding.list.adapter = adapter
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(HeaderItemDecoration(object : HeaderItemDecoration.HeaderAdapter {
            override fun getHeaderView(index: Int): View {
                val headerBinding: TextHeaderBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.view_operation_header_item, null, false)
                // The header text is the long date of the item at index; if there is no item, 0L
                // is formatted instead.
                headerBinding.textHeader.text = DateFormats.formatLongDate((adapter?.getItem(index) as CardStatement?)?.operationDate
                        ?: 0L)
                // Only the header at index 0 gets the chart, and only when a total is positive.
                // For example, with first 300 and second 200, sum shows formatTwoDecimals(500),
                // azsSum shows 300, partnerSum shows 200, and the percent-based slices are 60% and
                // 40%.
                if (index == 0 && (firstAmount > 0 || secondAmount > 0)) {
                    val layout = LinearLayout(this@CardStatementListActivity)
                    layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    layout.orientation = LinearLayout.VERTICAL
                    val chartBinding: OperationChartBaseBinding = DataBindingUtil.inflate(layoutInflater,
                            R.layout.view_opertaion_list_header, null, false)
                    val totalAmount = firstAmount + secondAmount
                    chartBinding.sum.text = AppUtils.formatTwoDecimals(totalAmount)
                    chartBinding.partnerSum.text = AppUtils.formatTwoDecimals(secondAmount)
                    chartBinding.azsSum.text = AppUtils.formatTwoDecimals(firstAmount)
                    chartBinding.operationChart.setDrawCenterText(true)
                    chartBinding.operationChart.setRotationEnabled(true)
                    chartBinding.operationChart.setUsePercentValues(true)
                    chartBinding.operationChart.setRotationEnabled(false)
                    chartBinding.operationChart.setRotationAngle(0f)
                    chartBinding.operationChart.setDrawSlicesUnderHole(false)
                    chartBinding.operationChart.setHoleRadius(80f)
                    chartBinding.operationChart.setHighlightPerTapEnabled(false)
                    chartBinding.operationChart.setHoleColor(ContextCompat.getColor(this@CardStatementListActivity, android.R.color.transparent))
                    chartBinding.operationChart.description = null
                    val entries = ArrayList<PieEntry>()
                    entries.add(PieEntry(firstAmount))
                    entries.add(PieEntry(secondAmount))
                    val dataSet = PieDataSet(entries, "")
                    dataSet.setDrawValues(false)
                    // Colors pair with entries by order: firstAmount uses color_accent and
                    // secondAmount uses color_primary.
                    val colors = ArrayList<Int>()
                    colors.add(ContextCompat.getColor(this@CardStatementListActivity, R.color.color_accent))
                    colors.add(ContextCompat.getColor(this@CardStatementListActivity, R.color.color_primary))
                    dataSet.setColors(colors)
                    val data = PieData(dataSet)
                    data.setDrawValues(false)
                    chartBinding.operationChart.data = data
                    chartBinding.operationChart.legend.setEnabled(false)
                    chartBinding.operationChart.highlightValue(null as Highlight?)
                    chartBinding.operationChart.invalidate()
                    chartBinding.sumLayout.visibility = View.VISIBLE
                    chartBinding.operationChart.invalidate()
                    // The chart is added before the date text, so it sits above the first day's
                    // header in the vertical layout.
                    layout.addView(chartBinding.root)
                    layout.addView(headerBinding.root)
                    return layout
                }

                return headerBinding.root
            }

            // A header starts every new day of operations.
            override fun isHeader(position: Int): Boolean {
                val first = Calendar.getInstance(DateFormats.locale)
                val second = Calendar.getInstance(DateFormats.locale)
                // Each timestamp goes through DateFormats.toMillis into a Calendar in
                // DateFormats.locale. Year, month and date are then compared with the previous
                // item, so 23:50 on the 5th followed by 00:10 on the 6th starts a new header.
                first.timeInMillis = DateFormats.toMillis((adapter?.getItem(position) as CardStatement?)?.operationDate ?: 0L)
                val firstYear = first[Calendar.YEAR]
                val firstMonth = first[Calendar.MONTH]
                val firstDay = first[Calendar.DATE]
                second.timeInMillis = DateFormats.toMillis((adapter?.getItem(position - 1) as CardStatement?)?.operationDate ?: 0L)
                val secondYear = second[Calendar.YEAR]
                val secondMonth = second[Calendar.MONTH]
                val secondDay = second[Calendar.DATE]
                // Position 0 is a header whatever the calendar comparison with the item before it
                // gives.
                return position == 0 || firstYear != secondYear || firstMonth != secondMonth || firstDay != secondDay
            }
        }), RecyclerView.NO_POSITION)


        adapter!!.listener = object : ActionsAdapter.ItemClickListener<CardStatement> {
            override fun onItemClick(menuItemSource: CardStatement, position: Int) {
                val item = menuItemSource as CardStatement
                // The item goes into the intent as a Serializable extra, under the key
                // CardStatementItemActivity reads.
                startActivity(Intent(this@CardStatementListActivity, CardStatementItemActivity::class.java).putExtra("EXTRA_CARD_STATEMENT", item))
            }
        }

        // Successful list loads go to the load callback and errors go to the error callback; both
        // receive this activity.
        mViewModel!!.cardStatementListLD.observe(this, AsyncResultObserver(
                CardStatementListLoadCallback(this),
                CardStatementErrorCallback(this)))

        // Technical-work results come through their own LiveData and are handled by the failure
        // callback only.
        mViewModel!!.technicalWorkOnCardStatementListLD.observe(this, AsyncResultObserver(CardStatementFailureCallback(this)))

        // The async status feeds CardStatementInvalidateObserver; onCreateOptionsMenu also reads
        // this status to decide whether to inflate the menu.
        mViewModel!!.asyncStatusLD.observe(this, CardStatementInvalidateObserver(this))

        binding.refresh.setOnRefreshListener(CardStatementRefreshListener(this))

        loadStatements()
    }

    /**
     * The result is not returned; it arrives later through cardStatementListLD and its callbacks.
     */
    fun loadStatements() {
        mViewModel!!.getCardStatementListAsync(filter!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12930 must match the request code used in onOptionsItemSelected. Cancelled or other
        // results leave the filter and the list as they were.
        if (requestCode == 12930 && resultCode == Activity.RESULT_OK) {
            filter = data!!.getSerializableExtra("EXTRA_FILTER") as CardStatementFilter?
            isFirstLoad = false
            // After any applied filter the top header layout stays hidden, and the list reloads
            // with the returned filter.
            binding.topHeaderLayout.visibility = View.GONE
            loadStatements()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only while the status is NONE, otherwise it is left empty. It
        // changes only when onCreateOptionsMenu runs again.
        if (mViewModel!!.asyncStatusLD.value == AsyncLoading.NONE) menuInflater.inflate(R.menu.menu_operations_info, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.filters) {
            // The current filter is passed along so the filter screen opens with it and can return
            // an edited copy under the same key.
            startActivityForResult(Intent(this, CardStatementFilterActivity::class.java).putExtra("EXTRA_FILTER", filter), 12930)
        }
        return super.onOptionsItemSelected(item)
    }

    fun hideProgress() {
        binding.emptyText.visibility = View.GONE
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }


}
