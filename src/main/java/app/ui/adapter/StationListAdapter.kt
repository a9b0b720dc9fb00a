/*
 * Binds three kinds of map objects into one shared row layout: stations, partner points and
 * refineries. Each kind fills its own section, and each branch sets the visibility of three
 * section containers so that only its own section shows. setItems also reloads the points filter
 * from preferences, and the filter's fuel type selects the station price. Row taps go to a
 * MapObjectClickListener that is given this adapter and the holder.
 */
package app.ui.adapter

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.prefs.AppPrefs
import app.ui.binding.CardDetailsBinding
import app.ui.binding.OilProductBinding
import app.util.StringUtils
import com.squareup.picasso.Picasso
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.AbsMapObject
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery
import ru.brarotra.rosneft.base.data.entity.PointsFilter
import ru.brarotra.rosneft.base.data.entity.Station

class StationListAdapter(context: Context) : ActionsAdapter<AbsMapObject?, RecyclerView.ViewHolder>(context) {
    @JvmField
	var filter: PointsFilter? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val rowh: CardDetailsBinding = DataBindingUtil.inflate<CardDetailsBinding>(inflater, R.layout.row_azs, parent, false)
		return StationHolder(rowh)
	}

    override fun onBindViewHolder(b: RecyclerView.ViewHolder, position: Int) {
        val holder = b as StationHolder
        val o = getItem(position)
        if (o != null) {
            if (o is Station) {
                val priceFractions = AppUtils.splitPrice(o.getPriceByFuelType(filter!!.fuelType))
                // The icon is made visible first so that a recycled row hidden by an unknown or
                // null brand shows it again; four known brand keys each pick an icon.
                holder.bind.btnEditByCardIcon.visibility = View.VISIBLE
				if (o.brand != null) {
					when (o.brand) {
						"rosneft" -> holder.bind.btnEditByCardIcon
								.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_0))
						"tnk" -> holder.bind.btnEditByCardIcon
								.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_1))
						"slavneft" -> holder.bind.btnEditByCardIcon
								.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_3))
						"ptk" -> holder.bind.btnEditByCardIcon
								.setImageDrawable(context.resources.getDrawable(R.drawable.ic_azs_type_5))
						else -> holder.bind.btnEditByCardIcon.visibility = View.GONE
					}
				} else {
					holder.bind.btnEditByCardIcon.visibility = View.GONE
				}
				// The distance comes precomputed on the object rather than from the last saved
				// location.
				holder.bind.fillTheTankSetTimeText.text = AppUtils.formatDistance(o.distance)
				holder.bind.editOpen.text = o.address

				// Услуги
				setServiceVisibility(holder.bind.btnEditByCodeIcon, o.cafe)
				setServiceVisibility(holder.bind.btnServiceCancelIcon, o.tire)
				setServiceVisibility(holder.bind.btnServiceSetIcon, o.shop)
				setServiceVisibility(holder.bind.btnStartIcon, o.wash)
				setServiceVisibility(holder.bind.btnRefilledIcon, o.hotel)

				setServiceVisibility(holder.bind.btnFillTheTankSet, o.electro)
				setServiceVisibility(holder.bind.btnFillTheTankCancel, o.cash)
				setServiceVisibility(holder.bind.btnRefilledTheTank, o.qrpay)
				setServiceVisibility(holder.bind.btnSelectPayby, o.chemistry)
				setServiceVisibility(holder.bind.btnFillTheTankSetTime, o.finmarket)

				// "Яндекс.Топливо"
				setServiceVisibility(holder.bind.btnStartMovingIcon, o.yagas)

				// When prices are hidden in preferences, the whole price block is removed.
				if (AppPrefs.isPriceHidden()) {
					holder.bind.cvGeneralBodyStation.visibility = View.GONE
				} else {
					holder.bind.cvGeneralBodyStation.visibility = View.VISIBLE
					val c: String
					val c2: String
					// Prices not in BYN use one of two symbols chosen by the API level 19 check,
					// and BYN prices use "Br"; a split price of 45 and 90 reads "45,90" plus the
					// symbol.
					c2 = if (Build.VERSION.SDK_INT == 19) {
						"\u0420"
					} else {
						"\u20bd"
					}
					c = if (o.currency == "BYN") {
						"Br"
					} else {
						c2
					}
					holder.bind.refilledTheTankText.text = priceFractions.first.toString() + "," + priceFractions.second + " " + c
				}
                holder.bind.btnEditByCard.visibility = View.VISIBLE
                holder.bind.cardView14.visibility = View.GONE
                holder.bind.cardsTextParent.visibility = View.GONE
            }
            // The type checks are separate ifs, not else branches, so an object of none of the
            // three kinds leaves the recycled row as it was last bound.
            if (o is PartnerWithPoint) {
                val s = o as PartnerWithPoint?
                val logoURL = s!!.partner.logo
                // An empty or null logo hides the image view instead of loading anything into it.
                if (!TextUtils.isEmpty(logoURL)) {
                    holder.bind.btnEditByCard1Icon.visibility = View.VISIBLE
					Picasso.get().load(logoURL).into(holder.bind.btnEditByCard1Icon, null)
				} else {
					holder.bind.btnEditByCard1Icon.visibility = View.GONE
				}
				holder.bind.chevronRightIcon.text = s.partner.name
				holder.bind.cardsText.text = s.point.address
				holder.bind.payByText.text = AppUtils.formatDistance(o.distance)
				holder.bind.btnEditByCard.visibility = View.GONE
				holder.bind.cardView14.visibility = View.GONE
				holder.bind.cardsTextParent.visibility = View.VISIBLE
			}
            if (o is PetroleumRefinery) {
                val s = o as PetroleumRefinery?
				holder.bind.cardView14Text.text = s!!.name
				holder.bind.btnStartText.text = s.address
				holder.bind.fillTheTankText.text = AppUtils.formatDistance(o.distance)
				// The flex container is cleared first because a recycled row still holds the chips
				// of the refinery bound before; without this, chips would pile up.
				holder.bind.cardsFlex.removeAllViews()
				var params: LinearLayout.LayoutParams
				for (product in s.oilProducts) {
					for (item in product.items) {
						// One chip is inflated for each item of every oil product. It has no
						// parent, so the params with 2dp margins set here apply when it is added.
						var itemBinding = DataBindingUtil.inflate<OilProductBinding>(inflater, R.layout.view_npz_oil_product_list, null, false)
						params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT)
						params.setMargins(StringUtils.dpToPx(2f), StringUtils.dpToPx(2f),
								StringUtils.dpToPx(2f), StringUtils.dpToPx(2f))
						itemBinding.nameTextView.text = item.title
						holder.bind.cardsFlex.addView(itemBinding.root, params)
					}
				}
                holder.bind.btnEditByCard.visibility = View.GONE
                holder.bind.cardView14.visibility = View.VISIBLE
                holder.bind.cardsTextParent.visibility = View.GONE
            }
        }
    }

    override fun setItems(items: List<AbsMapObject?>?) {
        // The filter is read before super.setItems so that rows bound for the new items already
        // see the current fuel type.
        filter = AppPrefs.getPointsFilter()
        super.setItems(items)
    }

    inner class StationHolder(var bind: CardDetailsBinding) : RecyclerView.ViewHolder(bind.root) {
        init {
            bind.root.setOnClickListener(MapObjectClickListener(this@StationListAdapter, this))
        }
    }
}
