/*
 * Collects an overall rating and a theme for one station and submits them. onCreate reads the
 * station from the intent, fills the theme spinner and adds an overall rating row. Submission
 * starts in StationRateSubmitClickListener, and the outcome of rateStationLD goes to the success
 * or error listener. onActivityResult takes back an updated rating from the screen started with
 * request code 48231.
 */
package ru.brarotra.rosneft.base.ui.activity.points

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import app.feedback.listeners.BaseViewModelActivity
import app.points.listeners.StationRateErrorListener
import app.points.listeners.StationRateOverallListener
import app.points.listeners.StationRateSubmitClickListener
import app.points.listeners.StationRateSubmitSuccessListener
import app.ui.adapter.KeyValueSpinnerAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.RatingBaseBinding
import app.ui.binding.SpinnerFormBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Station
import ru.brarotra.rosneft.base.data.entity.StationRating
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM

class StationRateActivity : BaseViewModelActivity<SupportVM>() {

	lateinit var mBind: SpinnerFormBinding
	lateinit var mBindRateItem: RatingBaseBinding

	/**
	 * Spinner entries: spinner position i maps to themes[i].
	 */
	var themes = mutableListOf<KeyValueTag<String>>()
	/**
	 * keyInt of the chosen theme, which stays null until the spinner reports a selection.
	 */
	@JvmField var selectedTheme: Int? = null

	@JvmField var station: Station? = null
	@JvmField var rating: StationRating? = null

	companion object {
		const val DEFAULT_ID = 0
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		val r = resultCode
		// Only an OK result for request 48231 is handled, and data and its extras must both be
		// present, or !! throws.
		if (requestCode == 48231 && r == Activity.RESULT_OK) {
			val serializable = data!!.extras!!.getSerializable("EXTRA_RATING") as StationRating?
			if (serializable != null) {
				rating = serializable
				val listener = mBindRateItem.rating.onRatingBarChangeListener
				// The listener is removed while the bar is set from code, so
				// StationRateOverallListener does not fire for this change, and it is restored
				// afterwards.
				mBindRateItem.rating.onRatingBarChangeListener = null
				mBindRateItem.rating.rating = rating!!.middleLineRating
				mBindRateItem.rating.onRatingBarChangeListener = listener
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mBind = createLayout(R.layout.activity_azs_rate, true, R.string.send_rate)
		// The intent must carry a station, because the !! calls below throw without one.
		station = intent.getSerializableExtra("EXTRA_STATION") as Station?
		rating = StationRating()
		mBind.spinner.adapter = KeyValueSpinnerAdapter(
			mutableListOf<KeyValueTag<String>>().apply {
				// Stations with isBelorussian set get a single theme keyed 2 and a disabled
				// spinner. All other stations start with a placeholder keyed -1, followed by keys
				// 0 and 1.
				if (station!!.isBelorussian)
					add(KeyValueTag.create(2, getString(R.string.theme_azs)))
				else {
					add(KeyValueTag.create(-1, getString(R.string.select_theme)))
					add(KeyValueTag.create(0, getString(R.string.theme_azs)))
					add(KeyValueTag.create(1, getString(R.string.theme_family_team)))
				}
			}.also {
				// themes is the same list the adapter shows, so onItemSelected reads the entry the
				// user picked.
				themes = it
			}
		)
		mBind.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onNothingSelected(parent: AdapterView<*>?) {}

			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				selectedTheme = themes[position].keyInt
			}
		}
		// Picks the first entry, which is the -1 placeholder unless isBelorussian is true.
		mBind.spinner.setSelection(0)
		mBind.spinner.isEnabled = !station!!.isBelorussian
		mBind.titleText.text = station!!.address
		mBind.button.setOnClickListener(StationRateSubmitClickListener(this))
		mBindRateItem = DataBindingUtil.inflate(layoutInflater, R.layout.view_rate_item, null, false)
		mBindRateItem.title.setText(R.string.rating_name_overall)
		mBindRateItem.rating.onRatingBarChangeListener = StationRateOverallListener(this)
		mBind.layout.addView(mBindRateItem.root)
		(mViewModel as SupportVM).rateStationLD.observe(
			this, AsyncResultObserver(
				StationRateSubmitSuccessListener(this),
				StationRateErrorListener(this)
			)
		)
	}
}
