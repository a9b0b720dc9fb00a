/*
 * Binds favorite stations into swipeable rows. Each row shows the brand icon, the address, the
 * distance from the last saved location, the service icons and, unless prices are hidden in
 * preferences, the price for the selected fuel type. After filling the row, the bind registers the
 * row's SwipeLayout with the base class's swipe manager, so the open or closed state follows the
 * item position through recycling. Taps on the row content go to a StationClickListener, and the
 * delete button goes to a StationDeleteClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.common.AppUtils
import app.prefs.AppPrefs
import app.ui.binding.SwipeItemBinding2
import com.daimajia.swipe.SwipeLayout
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Station

class StationFavoriteAdapter(context1: Context) : BaseListAdapter<Station, ViewHolder>(context1) {
    @JvmField
	var stationListener: ActionsAdapter.ItemClickListener<Station>? = null

	@JvmField
	var fuelType: String? = null

	override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
		val bind2 = DataBindingUtil.inflate<SwipeItemBinding2>(inflater, R.layout.row_favorite, parent, false)
		val holder: RecyclerView.ViewHolder = FavoriteHolder(bind2)
		return holder
	}

	override fun onBindViewHolder(b1: ViewHolder, position: Int) {
		val holder = b1 as FavoriteHolder
		val bind = holder.bind
		val s = getItem(position) as Station?
		if (s != null) {
			// The price comes back as two parts that are joined with a comma below; a pair of 45
			// and 90 becomes "45,90" followed by the currency symbol.
			val priceFractions = AppUtils.splitPrice(s.getPriceByFuelType(fuelType))
			// The icon is made visible first because a recycled row may still be GONE from an
			// earlier station; four known brand keys each pick an icon, and any other value or
			// null hides it.
			bind.contentBinding.btnEditByCardIcon.visibility = View.VISIBLE
			if (s.brand != null) {
				when (s.brand) {
					"rosneft" -> bind.contentBinding.btnEditByCardIcon
							.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_0))
					"tnk" -> bind.contentBinding.btnEditByCardIcon
							.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_1))
					"slavneft" -> bind.contentBinding.btnEditByCardIcon
							.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_3))
					"ptk" -> bind.contentBinding.btnEditByCardIcon
							.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_5))
					else -> bind.contentBinding.btnEditByCardIcon.visibility = View.GONE
				}
			} else {
				bind.contentBinding.btnEditByCardIcon.visibility = View.GONE
			}
			bind.contentBinding.editOpen.text = s.address
			val last = AppPrefs.getLastLocation()
			if (last != null) {
				bind.contentBinding.fillTheTankSetTimeText.visibility = View.VISIBLE
				// The distance is measured from the stored last location to the station's
				// coordinates. With no stored location, the distance text is hidden.
				val stationLocation = AppUtils.createLocation(s.latitude.toDouble(), s.longitude.toDouble())
				val distance = last.distanceTo(stationLocation)
				bind.contentBinding.fillTheTankSetTimeText.text = AppUtils.formatDistance(distance)
			} else {
				bind.contentBinding.fillTheTankSetTimeText.visibility = View.GONE
			}

			// Услуги
			setServiceVisibility(bind.contentBinding.btnEditByCodeIcon, s.cafe)
			setServiceVisibility(bind.contentBinding.btnServiceCancelIcon, s.tire)
			setServiceVisibility(bind.contentBinding.btnServiceSetIcon, s.shop)
			setServiceVisibility(bind.contentBinding.btnStartIcon, s.wash)
			setServiceVisibility(bind.contentBinding.btnRefilledIcon, s.hotel)

			setServiceVisibility(bind.contentBinding.btnFillTheTankSet, s.electro)
			setServiceVisibility(bind.contentBinding.btnFillTheTankCancel, s.cash)
			setServiceVisibility(bind.contentBinding.btnRefilledTheTank, s.qrpay)
			setServiceVisibility(bind.contentBinding.btnSelectPayby, s.chemistry)
			setServiceVisibility(bind.contentBinding.btnFillTheTankSetTime, s.finmarket)

			// "Яндекс.Топливо"
			setServiceVisibility(bind.contentBinding.btnStartMovingIcon, s.yagas)

			if (AppPrefs.isPriceHidden()) {
				bind.contentBinding.cvGeneralBodyStation.visibility = View.GONE
			} else {
				bind.contentBinding.cvGeneralBodyStation.visibility = View.VISIBLE
				val c: String
				val c2: String
				// The symbol depends on the API level 19 check, and BYN prices use "Br" instead.
				c2 = if (Build.VERSION.SDK_INT == 19) {
					"\u0420"
				} else {
					"\u20bd"
				}
				c = if (s.currency == "BYN") {
					"Br"
				} else {
					c2
				}
				bind.contentBinding.refilledTheTankText.text = priceFractions.first.toString() + "," + priceFractions.second + " " + c
			}
			// The station section is shown and the other two sections of the row layout are
			// hidden.
			bind.contentBinding.btnEditByCard.visibility = View.VISIBLE
			bind.contentBinding.cardView14.visibility = View.GONE
			bind.contentBinding.cardsTextParent.visibility = View.GONE

			// bind the swipe state of the row to its position
			val sw = binder
			val view = holder.itemView
			val swipeAdapter = sw.mRecyclerAdapter
			// Without a swipe adapter the id falls back to -1, which matches no view, so the
			// lookup below returns null and the bind throws.
			val swipeLayoutResourceId = if (swipeAdapter != null) (swipeAdapter as com.daimajia.swipe.interfaces.SwipeAdapterInterface).getSwipeLayoutResourceId(position) else -1
			val mOnLayoutListener = sw.OnLayoutListener(position)
			val swipeLayout = view.findViewById<View>(swipeLayoutResourceId) as SwipeLayout?
			if (swipeLayout != null) {
				// A missing tag means this SwipeLayout has not been bound before. Swipe and layout
				// listeners are attached once, stored together in a ValueBox tag, and the layout
				// is recorded among the shown layouts.
				if (swipeLayout.getTag(swipeLayoutResourceId) == null) {
					val onSwipeListener = sw.SwipeMemory(position)
					swipeLayout.addSwipeListener(onSwipeListener)
					swipeLayout.addOnLayoutListener(mOnLayoutListener)
					val swipeMemory = sw.ValueBox(position, onSwipeListener, mOnLayoutListener)
					swipeLayout.setTag(swipeLayoutResourceId, swipeMemory)
					sw.mShownLayouts.add(swipeLayout)
				} else {
					(swipeLayout.getTag(swipeLayoutResourceId) as com.daimajia.swipe.implments.SwipeItemMangerImpl.ValueBox).swipeMemory.position = position
					(swipeLayout.getTag(swipeLayoutResourceId) as com.daimajia.swipe.implments.SwipeItemMangerImpl.ValueBox).onLayoutListener.position = position
				}
				return
			}
			throw IllegalStateException("can not find SwipeLayout in target view")
		}
	}

	/**
	 * Every position uses the same SwipeLayout id from the row layout.
	 */
	override fun getSwipeLayoutResourceId(position: Int): Int {
		return R.id.favorite_swipe
	}

	inner class FavoriteHolder(var bind: SwipeItemBinding2) : ViewHolder(bind.root) {
		init {
			bind.contentBinding.root.setOnClickListener(StationClickListener(this@StationFavoriteAdapter, this))
			bind.deleteButton.setOnClickListener(StationDeleteClickListener(this, this@StationFavoriteAdapter))
		}
	}
}
