/*
 * Edits a card statement filter of acquirer, status and date range, then returns it to the caller.
 * The filter comes from the EXTRA_FILTER extra or starts empty. The acquirer, status and reset
 * listeners and the calendar listener get this activity so they can change mFilter.
 * updateDateRange and updateFilterLabels redraw the calendar and text fields from mFilter and run
 * once at startup. Applying fills a missing end date for a one-day choice and returns the filter
 * as RESULT_OK under the same extra key.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.CardAcquirerFilterClickListener
import app.ui.cabinet.listeners.CardStatementDateSelectedListener
import app.ui.cabinet.listeners.CardStatementResetClickListener
import app.ui.cabinet.listeners.CardStatusFilterClickListener
import app.common.DateFormats
import app.ui.binding.CalendarInputBinding
import app.util.StringUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CardStatementFilter
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.vm.NoVM
import java.util.Calendar
import java.util.Date

class CardStatementFilterActivity : BaseViewModelActivity<NoVM>() {

    companion object {
        const val RESULT_NONE = 0
    }

    lateinit var mBind: CalendarInputBinding
    @JvmField var mFilter: CardStatementFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout<CalendarInputBinding>(R.layout.activity_card_statement_filter, true, R.string.filters)

        // The safe cast yields null when the extra is absent, and a new default filter is used
        // instead, so mFilter is non-null from here on.
        mFilter = intent.getSerializableExtra("EXTRA_FILTER") as CardStatementFilter?
        if (mFilter == null) {
            mFilter = CardStatementFilter()
        }

        // Dropdowns | Card statuses filter
        mBind.inputFirst.setOnClickListener(CardAcquirerFilterClickListener(this))
        mBind.inputThird.setOnClickListener(CardStatusFilterClickListener(this))
        mBind.submitButton.setOnClickListener(CardStatementResetClickListener(this))

        // No dates after today can be picked
        mBind.calendar.state().edit().setMaximumDate(CalendarDay.from(Calendar.getInstance())).commit()
        // shouldDecorate returns true for every day, so each day gets the day_selector selection
        // drawable; the drawable is fetched anew on each decorate call.
        mBind.calendar.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return true
            }

            override fun decorate(view: DayViewFacade) {
                val drawable = ContextCompat.getDrawable(this@CardStatementFilterActivity, R.drawable.day_selector)
                view.setSelectionDrawable(drawable!!)
            }
        })


        mBind.calendar.setOnDateChangedListener(CardStatementDateSelectedListener(this))
        updateDateRange()
        updateFilterLabels()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_apply, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.apply_changes) {
            val intent = Intent()
            // Only a start without an end is filled in: 86,340,000 ms is 23 h 59 min, so a start
            // at 00:00 gives an end at 23:59 the same day. An existing end is kept, and with no
            // start the filter is returned without dates.
            if (mFilter!!.end == null) {
                if (mFilter!!.start != null) {
                    // Single day selected: the range ends at 23:59 of that day
                    mFilter!!.end = mFilter!!.start + 86340000L
                }
            }
            intent.putExtra("EXTRA_FILTER", mFilter)
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both getters build a new list with localized labels on every access; updateFilterLabels
     * looks up the display text by the key stored in the filter.
     */
    val acquirerTags: List<KeyValueTag<String>>
        get() = listOf(
                KeyValueTag.create(409, getString(R.string.rosneft)),
                KeyValueTag.create(419, getString(R.string.tnk)),
                KeyValueTag.create(0, getString(R.string.partners)))

    val statusTags: List<KeyValueTag<String>>
        get() = listOf(
                KeyValueTag.create(12, getString(R.string.in_processing)),
                KeyValueTag.create(18, getString(R.string.credited_filter)),
                KeyValueTag.create(3, getString(R.string.writeoff)),
                KeyValueTag.create(8, getString(R.string.return_status)),
                KeyValueTag.create(24, getString(R.string.canceled_status)))

    /**
     * With start and end the range is selected and the calendar shows the start month; with only
     * start a single day is selected; if start is null the selection is cleared, even when end is
     * set.
     */
    fun updateDateRange() {
        if (StringUtils.allNotNull(mFilter!!.start, mFilter!!.end)) {
            mBind.calendar.selectRange(CalendarDay.from(Date(mFilter!!.start)), CalendarDay.from(Date(mFilter!!.end)))
            mBind.calendar.setCurrentDate(Date(mFilter!!.start))
        } else if (StringUtils.allNotNull(mFilter!!.start)) {
            mBind.calendar.setDateSelected(CalendarDay.from(Date(mFilter!!.start)), true)
            mBind.calendar.setCurrentDate(Date(mFilter!!.start))
        } else {
            mBind.calendar.clearSelection()
        }
    }

    /**
     * The date text is built in parts: each prefix and formatted date is added only when that
     * bound is set, so a start-only filter shows just the start part and an empty filter leaves
     * the field blank.
     */
    fun updateFilterLabels() {
        var `val` = KeyValueTag.findValueByKey<String>(acquirerTags, mFilter!!.acquireId)
        mBind.inputFirst.setText(`val`)
        `val` = KeyValueTag.findValueByKey<String>(statusTags, mFilter!!.statusId)
        mBind.inputThird.setText(`val`)
        `val` = ""
        if (mFilter!!.start != null) {
            `val` += "с " + DateFormats.formatDotDate(mFilter!!.start)
        }
        if (mFilter!!.end != null) {
            `val` += " по " + DateFormats.formatDotDate(mFilter!!.end)
        }
        mBind.inputSecond.setText(`val`)
    }


}
