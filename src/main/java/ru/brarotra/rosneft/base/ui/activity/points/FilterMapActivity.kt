/*
 * Edits the map points filter loaded from AppPrefs and saves it when the apply menu item is
 * chosen. onCreate builds the layout, injects the analytics tracker and reads the filter into
 * mFilter. It then asks the view model for the partner category ids, and that result goes to
 * FilterMapLoadCallback. updateFilterViews sets brands, fuel, services and toggles from mFilter,
 * and fillPartnerCategories builds one checkable row for each partner category found in a given id
 * list. On apply, the filter fields are sent to analytics as a FuelFilter event, the filter is
 * stored under POINTS_FILTER, and the activity closes with RESULT_OK.
 */
package ru.brarotra.rosneft.base.ui.activity.points

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.filter.AnalyticsTracker
import app.filter.FuelFilter
import app.di.DaggerAppComponent
import app.prefs.AppPrefs
import app.feedback.listeners.BaseViewModelActivity
import app.points.listeners.FilterMapLoadCallback
import app.points.listeners.PartnerCategoryClickListener
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.CheckedTextBinding
import app.ui.binding.FilterBinding2
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.PartnerCategory
import ru.brarotra.rosneft.base.data.entity.PointsFilter
import ru.brarotra.rosneft.base.vm.cabinet.ProgramPartnersVM

class FilterMapActivity : BaseViewModelActivity<ProgramPartnersVM>() {
    companion object {
        const val DEFAULT_ID = 0
    }
    lateinit var mBind: FilterBinding2
    /**
     * Filter being edited. It is set in onCreate and read with !! by the methods below, so they
     * must run after onCreate.
     */
    @JvmField var mFilter: PointsFilter? = null
    @JvmField var items = mutableListOf<Int>()
    /**
     * Filled by the injectFilterMapActivity call in onCreate and used when changes are applied.
     */
    @Inject lateinit var analytics: AnalyticsTracker


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_filter_map, true, R.string.filters) as FilterBinding2
        (App.mainComponent as DaggerAppComponent).injectFilterMapActivity(this)

        mFilter = AppPrefs.getPointsFilter()
        // Requests the category ids; the result reaches FilterMapLoadCallback through
        // allCategoriesId, observed on the next line.
        mViewModel!!.getAllCategoriesIdAsync()
        mViewModel!!.allCategoriesId.observe(this, AsyncResultObserver(FilterMapLoadCallback(this)))
    }

    /**
     * Sets each control from mFilter without changing mFilter. Brands and services are membership
     * tests on their collections. fuelType is one string compared with distinct constants, so at
     * most one fuel image ends up selected. Each service checkbox and its divider get the same
     * value.
     */
    fun updateFilterViews(){
        with(mBind){
            imageSelectTypeRosneft.isSelected = mFilter!!.brands.contains("rosneft")
            imageSelectTypeTnk.isSelected = mFilter!!.brands.contains("tnk")
            imageSelectTypeSlavneft.isSelected = mFilter!!.brands.contains("slavneft")
            imageSelectTypePtk.isSelected = mFilter!!.brands.contains("ptk")
            imgFuel92.isSelected = mFilter!!.fuelType == "f92"
            imgFuel95.isSelected = mFilter!!.fuelType == "f95"
            imgFuel98.isSelected = mFilter!!.fuelType == "f98"
            imgFuel100.isSelected = mFilter!!.fuelType == "f100"
            imgFuelDt.isSelected = mFilter!!.fuelType == "fDiesel"
            imgFuelGas.isSelected = mFilter!!.fuelType == "fGas"
            imgFuelMethane.isSelected = mFilter!!.fuelType == "fMethane"
            //Pulsar fuels
            imgFuelPulsar92.isSelected = mFilter!!.fuelType == "f92Pulsar"
            imgFuelPulsar95.isSelected = mFilter!!.fuelType == "f95Pulsar"
            imgFuelPulsar100.isSelected = mFilter!!.fuelType == "f100Pulsar"
            imgFuelPulsarDt.isSelected = mFilter!!.fuelType == "fDieselPulsar"
            checkboxFilterWash.isChecked = mFilter!!.services.contains("wash")
            dividerFilterWash.isSelected = mFilter!!.services.contains("wash")
            checkboxFilterService.isChecked = mFilter!!.services.contains("tire")
            dividerFilterService.isSelected = mFilter!!.services.contains("tire")
            checkboxFilterCafe.isChecked = mFilter!!.services.contains("cafe")
            dividerFilterCafe.isSelected = mFilter!!.services.contains("cafe")
            checkboxFilterShop.isChecked = mFilter!!.services.contains("shop")
            dividerFilterShop.isSelected = mFilter!!.services.contains("shop")
            checkboxFilterHotel.isChecked = mFilter!!.services.contains("hotel")
            dividerFilterHotel.isSelected = mFilter!!.services.contains("hotel")
            checkboxFilterElectric.isChecked = mFilter!!.services.contains("electro")
            dividerFilterElectric.isSelected = mFilter!!.services.contains("electro")
            checkboxCashWithPurchase.isChecked = mFilter!!.services.contains("cash")
            dividerFilterCashWithPurchase.isSelected = mFilter!!.services.contains("cash")
            checkboxPaymentByQr.isChecked = mFilter!!.services.contains("qrpay")
            dividerFilterPaymentByQr.isSelected = mFilter!!.services.contains("qrpay")
            checkboxFilterPharmacy.isChecked = mFilter!!.services.contains("chemistry")
            dividerFilterPharmacy.isSelected = mFilter!!.services.contains("chemistry")
            checkboxFilterFinancialMarket.isChecked = mFilter!!.services.contains("finmarket")
            with(dividerFilterFinancialMarket) {
                isSelected = mFilter!!.services.contains("finmarket")
            }
            //PZS
            with(checkboxFilterPzs) {
                isChecked = mFilter!!.isPzs
            }
            with(dividerFilterPzs) {
                isSelected = mFilter!!.isPzs
            }
            //show price on map
            with(switchPrices) {
                isChecked = mFilter!!.isShowPriceOnMap
            }
            // The price toggle is hidden when prices are hidden in AppPrefs, but its selected
            // state is still set from mFilter below.
            setVisibility(buttonSwitchShowPrices, !AppPrefs.instance.isPriceHidden())
            with(buttonSwitchShowPrices) {
                isSelected = mFilter!!.isShowPriceOnMap
            }
            //show yandex fuel
            with(switchYandexFuel) {
                isChecked = mFilter!!.isShowYandexFuel
            }
            with(buttonSwitchShowYandexFuel) {
                isSelected = mFilter!!.isShowYandexFuel
            }
            //npz
            with(imageSelectTypeNpz) {
                isSelected = mFilter!!.isNpz
            }
        }
    }

    /**
     * Builds the partner rows only when Belarus is not the selected country; otherwise the whole
     * partner section is hidden and its rows are left as they are. Rows follow the order of
     * PartnerCategory.getAll(), and a category gets a row only if its id is in list. For example,
     * with list [2, 5] only the categories with ids 2 and 5 appear.
     */
    fun fillPartnerCategories(list: List<Int>) {
        setVisibility(mBind.linearPartners, !AppPrefs.isBelorussiaSelected())
        if (!AppPrefs.isBelorussiaSelected()) {
            with(mBind.linearPartnersCategories) {
                // Clears earlier rows so that repeated calls do not duplicate them.
                removeAllViews()
                PartnerCategory.getAll().forEach {
                    if (list.contains(it.id)) {
                        // Inflated without a parent and not attached, then added to this container
                        // by addView below.
                        val c = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.view_parnter_filter_item, null, false) as CheckedTextBinding
                        c.checkedText.text = it.value
                        c.checkedText.setCompoundDrawablesWithIntrinsicBounds(it.icon, 0, 0, 0)
                        // Checkbox and divider start from whether mFilter.partners already holds
                        // this id. Clicks go to PartnerCategoryClickListener, which is given the
                        // row binding, the activity and the category.
                        c.checkedText.isChecked = mFilter!!.partners.contains(it.id)
                        c.divider.isSelected = mFilter!!.partners.contains(it.id)
                        c.container.setOnClickListener(PartnerCategoryClickListener(c,
                                this@FilterMapActivity, it))
                        this.addView(c.root)
                    }
                }
            }
        }
    }

    /**
     * Adds the apply item that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_apply, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the apply item saves. Every item, including apply after saving, is still passed to
        // the base class.
        if (item.itemId == R.id.apply_changes) {
            // Analytics gets one boolean for each brand and service key, plus the fuel type
            // string, the PZS flag, the partner ids and the Yandex fuel flag, all read from
            // mFilter before it is stored.
            analytics.track(FuelFilter(
                    mFilter!!.brands.contains("rosneft"),
                    mFilter!!.brands.contains("tnk"),
                    mFilter!!.brands.contains("slavneft"),
                    mFilter!!.brands.contains("ptk"),
                    mFilter!!.fuelType,
                    mFilter!!.services.contains("wash"),
                    mFilter!!.services.contains("tire"),
                    mFilter!!.services.contains("cafe"),
                    mFilter!!.services.contains("shop"),
                    mFilter!!.services.contains("hotel"),
                    mFilter!!.services.contains("electro"),
                    mFilter!!.services.contains("cash"),
                    mFilter!!.services.contains("qrpay"),
                    mFilter!!.services.contains("finmarket"),
                    mFilter!!.services.contains("chemistry"),
                    mFilter!!.isPzs,
                    mFilter!!.partners,
                    mFilter!!.isShowYandexFuel))
            // The filter is written to prefs before the OK result is set and the screen closes.
            AppPrefs.instance.putObject("POINTS_FILTER", mFilter!!)
            setResult(RESULT_OK)
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
