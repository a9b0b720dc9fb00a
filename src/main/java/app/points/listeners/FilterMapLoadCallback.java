/*
 * Receives the loaded list for the map filter screen and finishes setting that screen up.
 * onSuccess stores the list in the activity's items field and refreshes the filter views. It then
 * wires a listener to each brand image, fuel image, service checkbox, switch and partner button of
 * the FilterBinding2, builds the partner category rows, and only then shows the scroll view. The
 * listeners share the activity and its mFilter, and the partner buttons read items on later
 * clicks, so the list must be stored first.
 */
package app.points.listeners;

import android.view.View;

import java.util.List;

import app.ui.binding.FilterBinding2;
import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterMapLoadCallback implements AsyncResultObserver.SuccessCallback {

    public final FilterMapActivity activity;

    public FilterMapLoadCallback(FilterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        FilterMapActivity this$0 = activity;
        // A result that is not a List fails here with a ClassCastException; a null one passes the
        // cast and is stopped by the parameter check below.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // Stored before anything else, because ClearPartnersClickListener and
        // SelectAllPartnersClickListener pass this field to fillPartnerCategories on every later
        // click.
        this$0.items = list;
        this$0.updateFilterViews();
        FilterBinding2 this_with = this$0.mBind;
        // Listeners are attached only here, so these controls do nothing until the list has
        // arrived. A second onSuccess call replaces each listener with a fresh instance bound to
        // the same activity.
        this_with.imageSelectTypeRosneft.setOnClickListener(new RosneftBrandFilterListener(this$0));
        this_with.imageSelectTypeTnk.setOnClickListener(new TnkBrandFilterListener(this$0));
        this_with.imageSelectTypeSlavneft.setOnClickListener(new SlavneftBrandToggleClickListener(this$0));
        this_with.imageSelectTypePtk.setOnClickListener(new FilterPtkClickListener(this$0));
        // Fuel images get listeners that call setFuelType with a single grade key, while the
        // checkboxes further down get listeners that pass a service key to addOrRemoveService.
        this_with.imgFuel92.setOnClickListener(new F92FilterClickListener(this$0));
        this_with.imgFuel95.setOnClickListener(new FilterF95ClickListener(this$0));
        this_with.imgFuel98.setOnClickListener(new F98FilterClickListener(this$0));
        this_with.imgFuel100.setOnClickListener(new F100FilterClickListener(this$0));
        this_with.imgFuelDt.setOnClickListener(new FDieselFilterClickListener(this$0));
        this_with.imgFuelGas.setOnClickListener(new FGasFilterClickListener(this$0));
        this_with.imgFuelMethane.setOnClickListener(new FMethaneFilterClickListener(this$0));
        this_with.imgFuelPulsar92.setOnClickListener(new F92PulsarFilterClickListener(this$0));
        this_with.imgFuelPulsar95.setOnClickListener(new FilterF95PulsarClickListener(this$0));
        this_with.imgFuelPulsar100.setOnClickListener(new FilterPulsarF100ClickListener(this$0));
        this_with.imgFuelPulsarDt.setOnClickListener(new FDieselPulsarFilterClickListener(this$0));
        this_with.checkboxFilterWash.setOnClickListener(new WashFilterClickListener(this$0));
        this_with.checkboxFilterService.setOnClickListener(new FilterTireClickListener(this$0));
        this_with.checkboxFilterCafe.setOnClickListener(new CafeFilterClickListener(this$0));
        this_with.checkboxFilterShop.setOnClickListener(new ShopFilterClickListener(this$0));
        this_with.checkboxFilterHotel.setOnClickListener(new HotelFilterClickListener(this$0));
        this_with.checkboxFilterElectric.setOnClickListener(new ElectroFilterClickListener(this$0));
        this_with.checkboxCashWithPurchase.setOnClickListener(new CashFilterClickListener(this$0));
        this_with.checkboxPaymentByQr.setOnClickListener(new QrPayFilterClickListener(this$0));
        this_with.checkboxFilterPharmacy.setOnClickListener(new ChemistryFilterClickListener(this$0));
        this_with.checkboxFilterFinancialMarket.setOnClickListener(new FilterFinmarketClickListener(this$0));
        this_with.checkboxFilterPzs.setOnClickListener(new ResetFilterClickListener(this$0));
        this_with.buttonSwitchShowPrices.setOnClickListener(new FilterSwitchToggleClickListener(this_with));
        this_with.switchPrices.setOnCheckedChangeListener(new PriceOnMapToggleListener(this_with, this$0));
        // SwitchToggleClickListener flips switchYandexFuel, and setChecked fires the
        // YandexFuelToggleListener set on the next line whenever the state changes. As a result, a
        // tap on the button and a tap on the switch end in the same handler.
        this_with.buttonSwitchShowYandexFuel.setOnClickListener(new SwitchToggleClickListener(this_with));
        this_with.switchYandexFuel.setOnCheckedChangeListener(new YandexFuelToggleListener(this_with, this$0));
        this_with.imageSelectTypeNpz.setOnClickListener(new FilterNpzToggleClickListener(this$0));
        this_with.partnersSelectAll.setOnClickListener(new SelectAllPartnersClickListener(this_with, this$0));
        // Both partner buttons rebuild the rows from the items field, which was already set at the
        // start of this method.
        this_with.partnersReset.setOnClickListener(new ClearPartnersClickListener(this$0));
        // Builds the partner category rows once from the freshly loaded list, after the partner
        // buttons have their listeners.
        this$0.fillPartnerCategories(this$0.items);
        // Shown last, so the filter screen appears only once every listener and partner row is in
        // place.
        this$0.mBind.scrollView.setVisibility(View.VISIBLE);
    }
}
