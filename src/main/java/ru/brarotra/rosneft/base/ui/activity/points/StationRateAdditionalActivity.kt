/*
 * Shows five extra rating rows for a station. Each bar starts at the overall rating passed in
 * EXTRA_RATING_OVERALL and has its own listener, and StationRateDoneClickListener handles the
 * button.
 */
package ru.brarotra.rosneft.base.ui.activity.points

import android.os.Bundle
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import app.feedback.listeners.BaseViewModelActivity
import app.points.listeners.StationRateDoneClickListener
import app.points.listeners.StationRateFuelPriceListener
import app.points.listeners.StationRateFuelQualityListener
import app.points.listeners.StationRateServiceListener
import app.points.listeners.StationRateShopPriceListener
import app.points.listeners.StationRateWaitingTimeListener
import app.ui.binding.ButtonBaseBinding
import app.ui.binding.RatingBaseBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.StationRating
import ru.brarotra.rosneft.base.vm.NoVM

class StationRateAdditionalActivity : BaseViewModelActivity<NoVM>() {

	lateinit var mBind: ButtonBaseBinding

	@JvmField var rating: StationRating? = null

	companion object {
		const val DEFAULT_ID = 0
	}

	/**
	 * Inflates one titled rating bar into container. rating must already be set, and because the
	 * value is set after the listener, l also receives the starting value.
	 */
	fun addRateRow(nameRes: Int, l: RatingBar.OnRatingBarChangeListener) {
		val b: RatingBaseBinding = DataBindingUtil.inflate(
			layoutInflater, R.layout.view_rate_item, null, false
		)
		b.title.setText(nameRes)
		b.rating.onRatingBarChangeListener = l
		b.rating.rating = rating!!.ratingOverall
		mBind.container.addView(b.root)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mBind = createLayout(R.layout.activity_azs_rate_addition, true, R.string.rate_add_title)
		val address = intent.getStringExtra("EXTRA_ADDRESS")
		// If the extra is missing, the value is 0f and every bar starts at zero.
		rating = StationRating(intent.getFloatExtra("EXTRA_RATING_OVERALL", 0f))
		// Rows appear in the order of these calls.
		addRateRow(R.string.rating_name_service, StationRateServiceListener(this))
		addRateRow(R.string.rating_name_waiting_time, StationRateWaitingTimeListener(this))
		addRateRow(R.string.rating_name_fuel_quality, StationRateFuelQualityListener(this))
		addRateRow(R.string.rating_name_fuel_price, StationRateFuelPriceListener(this))
		addRateRow(R.string.rating_name_shop_price, StationRateShopPriceListener(this))
		mBind.title.text = address
		mBind.button.setOnClickListener(StationRateDoneClickListener(this))
	}
}
