/*
 * Shows one station's detail screen. onCreate sets up the layout, the view model observer and four
 * button listeners, then asks the view model for the station by the id in the intent. Loaded data
 * goes to StationDataCallback. addFuelRows reads mStation, so mStation must hold the station
 * before it runs. The price-hidden setting in AppPrefs controls both the header and the top part
 * of each price cell.
 */
package ru.brarotra.rosneft.base.ui.activity.points

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ext.android.units.toPixels
import app.prefs.AppPrefs
import app.points.listeners.BaseMapActivity
import app.points.listeners.HotlineDialClickListener
import app.points.listeners.StationDataCallback
import app.points.listeners.StationFavoriteClickListener
import app.points.listeners.StationRateClickListener
import app.points.listeners.StationRouteClickListener
import app.ui.cabinet.watch.AsyncResultObserver
import app.common.AppUtils
import app.ui.binding.ListItemBaseBinding
import app.ui.binding.PriceRowBindingBase
import app.ui.binding.ProfileBindingBase
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Fuel
import ru.brarotra.rosneft.base.data.entity.Station
import ru.brarotra.rosneft.base.vm.points.PointItemVM

class StationItemActivity : BaseMapActivity<PointItemVM>() {

	@JvmField var mStation: Station? = null
	lateinit var mBind: ProfileBindingBase

	@JvmField var mIsFavorite = false

	companion object {
		/**
		 * Id sent to the view model when the intent has no EXTRA_ID.
		 */
		const val DEFAULT_ID = 0
	}

	/**
	 * Builds one row with a cell for each fuel that this station prices, in the order of
	 * sortedFuels. If no fuel has a price, an empty row is still added to infoLayout.
	 */
	fun addFuelRows(sortedFuels: List<Fuel>) {
		val m = AppPrefs.getPointsFilter()
		val row: PriceRowBindingBase = DataBindingUtil.inflate(
			layoutInflater, R.layout.view_table_fuel_row, null, false
		)
		// number of fuels that have a price at this station
		var v = 0
		sortedFuels.forEach {
			mStation!!.getPriceByFuelType(it.key) ?: return@forEach
			v++
		}
		// Each cell's side margins are 3f.toPixels() plus 2f.toPixels() for every main-list fuel
		// left unpriced. With 5 main fuels and 3 priced, each side gets 3f.toPixels() + 2 ×
		// 2f.toPixels().
		sortedFuels.forEach { fuel ->
			val price = mStation!!.getPriceByFuelType(fuel.key) ?: return@forEach
			val price0 = price
			val b: ListItemBaseBinding = DataBindingUtil.inflate(
				layoutInflater, R.layout.view_table_fuel_name, null, false
			)
			// The fuel chosen in the points filter is drawn bold on a highlighted background.
			if (m.fuelType == fuel.key) {
				b.valueText.setTypeface(b.valueText.typeface, Typeface.BOLD)
				b.subtitleText.setTypeface(b.subtitleText.typeface, Typeface.BOLD)
				b.titleText.setTypeface(b.titleText.typeface, Typeface.BOLD)
				b.frameRoot.setBackgroundResource(R.drawable.bg_price_name_selected)
			}
			// For methane, the price text is blanked and an icon is shown instead.
			if (fuel.key == "fMethane") {
				b.priceText.text = ""
				b.iconImage.visibility = View.VISIBLE
			} else {
				b.priceText.text = fuel.value
			}
			// The pair's first part goes to valueText and its second part to subtitleText.
			val prices = AppUtils.splitPrice(price0)
			b.subtitleText.text = prices.second
			b.valueText.text = prices.first
			// fewer priced fuels leave wider side margins
			val z = 3f.toPixels() + (Fuel.getMainList().size - v) * 2f.toPixels()
			(b.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = z
			(b.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = z
			if (AppPrefs.instance.isPriceHidden()) {
				b.topLayout.visibility = View.GONE
			}
			row.priceRowLayout.addView(b.root)
		}
		mBind.infoLayout.addView(row.root)
	}

	override fun onBackPressed() {
		// The result is set before super closes the screen, so the caller receives RESULT_OK when
		// the user goes back.
		setResult(Activity.RESULT_OK)
		super.onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		mBind = createLayout(R.layout.activity_station_item, true, R.string.caps_azs)
		super.onCreate(savedInstanceState)
		(mViewModel as PointItemVM).itemStationWithFavoriteLD.observe(
			this,
			AsyncResultObserver(StationDataCallback(this))
		)
		mBind.editButton.setOnClickListener(StationFavoriteClickListener(this))
		mBind.avatarButton.setOnClickListener(StationRouteClickListener(this))
		mBind.saveButton.setOnClickListener(StationRateClickListener(this))
		mBind.cancelButton.setOnClickListener(HotlineDialClickListener(this))
		// The header shows only when prices are not hidden, which matches the hidden top part of
		// each cell.
		setVisibility(mBind.headerLayout, !AppPrefs.instance.isPriceHidden())
		val id = intent.getIntExtra("EXTRA_ID", DEFAULT_ID)
		(mViewModel as PointItemVM).getStationWithFavoriteByIdAsync(id)
	}
}
