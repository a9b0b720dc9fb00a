/*
 * Shows the user's favorite stations, filtered by one fuel chosen in a spinner and by a set of
 * service types toggled with buttons. Each change of fuel or service calls the view model's
 * getFavoriteStationsAsync with selectedFuelKey and selectedServices. The results come back
 * through favoriteStationsLD to FavoritePointsSuccessListener. The adapter's two click listeners
 * either remove a favorite by id or open StationItemActivity for it. onCreate ends by selecting
 * the fuel saved in the points filter, or the first entry if none matches, and the spinner
 * callback then sets selectedFuelKey.
 */
package ru.brarotra.rosneft.base.ui.activity.points

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.prefs.AppPrefs
import app.feedback.listeners.BaseViewModelActivity
import app.points.listeners.FavoriteActivityClickListener
import app.points.listeners.FavoriteCafeClickListener
import app.points.listeners.FavoriteCashClickListener
import app.points.listeners.FavoriteChemistryClickListener
import app.points.listeners.FavoriteElectroClickListener
import app.points.listeners.FavoriteFinmarketClickListener
import app.points.listeners.FavoriteHotelClickListener
import app.points.listeners.FavoritePointsSuccessListener
import app.points.listeners.FavoriteShopClickListener
import app.points.listeners.FavoriteTireClickListener
import app.points.listeners.FavoriteWashClickListener
import app.points.listeners.FuelSpinnerAdapter
import app.ui.adapter.ActionsAdapter
import app.ui.adapter.StationFavoriteAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.AbstractFavoritesBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Fuel
import ru.brarotra.rosneft.base.data.entity.Station
import ru.brarotra.rosneft.base.vm.points.PointItemVM

class FavoriteActivity : BaseViewModelActivity<PointItemVM>() {
    companion object {
        const val DEFAULT_ID = 0
    }
    lateinit var mBind: AbstractFavoritesBinding
    var adapter: StationFavoriteAdapter? = null
    var selectedFuelKey: String? = null
    /**
     * Service types currently toggled on. Each toggle adds or removes one key, so the set holds no
     * duplicates and stays in step with the buttons' selected states as long as each button
     * toggles one type.
     */
    val selectedServices = HashSet<String>(5)

    /**
     * Flips the button's selected state and the type's membership together, then reloads the
     * favorites. selectedFuelKey must already have been set by the spinner callback, or the !!
     * throws.
     */
    fun toggleService(v: View, @Station.ServiceType type: String) {
        v.isSelected = !v.isSelected
        with(selectedServices) {
            if (contains(type)) {
                remove(type)
            } else{
                add(type)
            }
        }
        mViewModel!!.getFavoriteStationsAsync(selectedFuelKey!!, selectedServices)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_favorite, true, R.string.left_menu_1) as AbstractFavoritesBinding
        adapter = StationFavoriteAdapter(this).apply {
            // single swipe mode: reset opened positions and shown layouts
            binder.setMode(com.daimajia.swipe.util.Attributes.Mode.Single)
            // Swipe action on a row: asks the view model to remove that station from favorites by
            // its id.
            stationListener = object : ActionsAdapter.ItemClickListener<Station> {
                override fun onItemClick(item: Station, position: Int) {
                    item as Station
                    mViewModel!!.removeFavoriteStationAsync(item.id)
                }
            }
            // Row tap: opens StationItemActivity with the station id under the EXTRA_ID key.
            listener = object : ActionsAdapter.ItemClickListener<Station> {
                override fun onItemClick(item: Station, position: Int) {
                    item as Station
                    val intent = Intent(this@FavoriteActivity, StationItemActivity::class.java)
                    intent.putExtra("EXTRA_ID", item.id)
                    this@FavoriteActivity.startActivity(intent)
                }
            }
        }
        mBind.list.adapter = adapter
        // Results of every getFavoriteStationsAsync call arrive here, tied to this activity's
        // lifecycle.
        mViewModel!!.favoriteStationsLD.observe(this, AsyncResultObserver(FavoritePointsSuccessListener(this)))
        //toolbar settings
        val items = Fuel.getFavoriteList()
        mBind.filters.sortSpinner.adapter = FuelSpinnerAdapter(this, items)
        mBind.filters.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The key is looked up by position in a fresh Fuel.getFavoriteList(), so this
                // relies on that list having the same order as the list given to the spinner
                // adapter.
                selectedFuelKey = Fuel.getFavoriteList()[p2].key
                mViewModel!!.getFavoriteStationsAsync(selectedFuelKey!!, selectedServices)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        //listeners
        with(mBind.filters) {
            buttonEigth.setOnClickListener(FavoriteCafeClickListener(this@FavoriteActivity))
            buttonTenth.setOnClickListener(FavoriteTireClickListener(this@FavoriteActivity))
            buttonThird.setOnClickListener(FavoriteShopClickListener(this@FavoriteActivity))
            buttonsecond.setOnClickListener(FavoriteWashClickListener(this@FavoriteActivity))
            buttonNinth.setOnClickListener(FavoriteHotelClickListener(this@FavoriteActivity))
            buttonFirst.setOnClickListener(FavoriteElectroClickListener(this@FavoriteActivity))
            buttonFifth.setOnClickListener(FavoriteCashClickListener(this@FavoriteActivity))
            buttonSeventh.setOnClickListener(FavoriteActivityClickListener(this@FavoriteActivity))
            buttonFourth.setOnClickListener(FavoriteFinmarketClickListener(this@FavoriteActivity))
            buttonSixth.setOnClickListener(FavoriteChemistryClickListener(this@FavoriteActivity))
        }

        // Restores the saved fuel. For example, if the filter's fuelType matches the key of the
        // third entry, position 2 is selected. The return exits onCreate from inside the forEach
        // lambda, so the fallback to position 0 below runs only when no key matches.
        val pointsFilter = AppPrefs.getPointsFilter()
        val favoriteList = Fuel.getFavoriteList()
        favoriteList.indices.forEach {
            if (favoriteList[it].key == pointsFilter.fuelType) {
                mBind.filters.sortSpinner.setSelection(it)
                return
            }
        }
        mBind.filters.sortSpinner.setSelection(0)
    }
}
