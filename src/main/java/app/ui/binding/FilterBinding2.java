/*
 * Base binding for a filter screen whose views are kept in public final fields. The views are
 * eleven checked text views, each with a divider view of the same suffix, five image views, eleven
 * fuel buttons, two partner layouts with select-all and reset text views, and two switches with
 * two LinearLayouts named buttonSwitch*. The NestedScrollView that FilterBindingImpl reads as the
 * layout root is also kept. A subclass maps the inflated views into an array and passes them here
 * in alphabetical parameter order, so both sides must change together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonSwitchShowPrices;

  @NonNull
  public final LinearLayout buttonSwitchShowYandexFuel;

  /**
   * AppCompatCheckedTextView keeps its own checked state. The fields from here down to
   * checkboxPaymentByQr can therefore be read or changed through isChecked() and setChecked(), and
   * this class sets none of them.
   */
  @NonNull
  public final AppCompatCheckedTextView checkboxCashWithPurchase;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterCafe;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterElectric;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterFinancialMarket;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterHotel;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterPharmacy;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterPzs;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterService;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterShop;

  @NonNull
  public final AppCompatCheckedTextView checkboxFilterWash;

  @NonNull
  public final AppCompatCheckedTextView checkboxPaymentByQr;

  /**
   * Divider views, one per checked text view with the matching name suffix. They are typed as
   * plain View, so any widget in the layout satisfies the cast in the subclass.
   */
  @NonNull
  public final View dividerFilterCafe;

  @NonNull
  public final View dividerFilterCashWithPurchase;

  @NonNull
  public final View dividerFilterElectric;

  @NonNull
  public final View dividerFilterFinancialMarket;

  @NonNull
  public final View dividerFilterHotel;

  @NonNull
  public final View dividerFilterPaymentByQr;

  @NonNull
  public final View dividerFilterPharmacy;

  @NonNull
  public final View dividerFilterPzs;

  @NonNull
  public final View dividerFilterService;

  @NonNull
  public final View dividerFilterShop;

  @NonNull
  public final View dividerFilterWash;

  /**
   * Five image views, filled by FilterBindingImpl from slots 1 to 4 and 43. imageSelectTypeNpz
   * comes first because its name sorts first, even though its slot is the last of the five.
   */
  @NonNull
  public final AppCompatImageView imageSelectTypeNpz;

  @NonNull
  public final AppCompatImageView imageSelectTypePtk;

  @NonNull
  public final AppCompatImageView imageSelectTypeRosneft;

  @NonNull
  public final AppCompatImageView imageSelectTypeSlavneft;

  @NonNull
  public final AppCompatImageView imageSelectTypeTnk;

  /**
   * Fuel buttons. Their field order (100, 92, 95, 98, then Dt, Gas, Methane) is alphabetical by
   * name, not numeric. That is why the subclass passes bindings[8] for imgFuel100 before
   * bindings[5] for imgFuel92.
   */
  @NonNull
  public final AppCompatButton imgFuel100;

  @NonNull
  public final AppCompatButton imgFuel92;

  @NonNull
  public final AppCompatButton imgFuel95;

  @NonNull
  public final AppCompatButton imgFuel98;

  @NonNull
  public final AppCompatButton imgFuelDt;

  @NonNull
  public final AppCompatButton imgFuelGas;

  @NonNull
  public final AppCompatButton imgFuelMethane;

  @NonNull
  public final AppCompatButton imgFuelPulsar100;

  @NonNull
  public final AppCompatButton imgFuelPulsar92;

  @NonNull
  public final AppCompatButton imgFuelPulsar95;

  @NonNull
  public final AppCompatButton imgFuelPulsarDt;

  /**
   * Partner section: two layouts plus the select-all and reset text views, taken by
   * FilterBindingImpl from slots 44 to 47.
   */
  @NonNull
  public final LinearLayout linearPartners;

  @NonNull
  public final LinearLayout linearPartnersCategories;

  @NonNull
  public final AppCompatTextView partnersReset;

  @NonNull
  public final AppCompatTextView partnersSelectAll;

  /**
   * The layout root. FilterBindingImpl casts bindings[0] to this type and clears its tag.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * SwitchCompat keeps its own on/off state. The two buttonSwitch* LinearLayouts are separate
   * views, filled from slots 39 and 41, next to these switches at 40 and 42.
   */
  @NonNull
  public final SwitchCompat switchPrices;

  @NonNull
  public final SwitchCompat switchYandexFuel;

  /**
   * Takes one view per slot of FilterBindingImpl's 48-entry array, in alphabetical order of
   * parameter name, and assigns the fields by name. Because many parameters share a type, swapping
   * two compiles but binds the wrong view.
   */
  public FilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonSwitchShowPrices, LinearLayout buttonSwitchShowYandexFuel,
      AppCompatCheckedTextView checkboxCashWithPurchase,
      AppCompatCheckedTextView checkboxFilterCafe,
      AppCompatCheckedTextView checkboxFilterElectric,
      AppCompatCheckedTextView checkboxFilterFinancialMarket,
      AppCompatCheckedTextView checkboxFilterHotel,
      AppCompatCheckedTextView checkboxFilterPharmacy,
      AppCompatCheckedTextView checkboxFilterPzs,
      AppCompatCheckedTextView checkboxFilterService,
      AppCompatCheckedTextView checkboxFilterShop, AppCompatCheckedTextView checkboxFilterWash,
      AppCompatCheckedTextView checkboxPaymentByQr, View dividerFilterCafe,
      View dividerFilterCashWithPurchase, View dividerFilterElectric,
      View dividerFilterFinancialMarket, View dividerFilterHotel, View dividerFilterPaymentByQr,
      View dividerFilterPharmacy, View dividerFilterPzs, View dividerFilterService,
      View dividerFilterShop, View dividerFilterWash, FrameLayout frameLayoutIcon,
      AppCompatImageView imageSelectTypeNpz, AppCompatImageView imageSelectTypePtk,
      AppCompatImageView imageSelectTypeRosneft, AppCompatImageView imageSelectTypeSlavneft,
      AppCompatImageView imageSelectTypeTnk, AppCompatButton imgFuel100, AppCompatButton imgFuel92,
      AppCompatButton imgFuel95, AppCompatButton imgFuel98, AppCompatButton imgFuelDt,
      AppCompatButton imgFuelGas, AppCompatButton imgFuelMethane,
      AppCompatButton imgFuelPulsar100, AppCompatButton imgFuelPulsar92,
      AppCompatButton imgFuelPulsar95, AppCompatButton imgFuelPulsarDt,
      LinearLayout linearPartners, LinearLayout linearPartnersCategories,
      AppCompatTextView partnersReset, AppCompatTextView partnersSelectAll,
      NestedScrollView scrollView, SwitchCompat switchPrices, SwitchCompat switchYandexFuel) {
    // The fields below stay null until each assignment runs, so nothing during the ViewDataBinding
    // constructor sees them.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSwitchShowPrices = buttonSwitchShowPrices;
    this.buttonSwitchShowYandexFuel = buttonSwitchShowYandexFuel;
    this.checkboxCashWithPurchase = checkboxCashWithPurchase;
    this.checkboxFilterCafe = checkboxFilterCafe;
    this.checkboxFilterElectric = checkboxFilterElectric;
    this.checkboxFilterFinancialMarket = checkboxFilterFinancialMarket;
    this.checkboxFilterHotel = checkboxFilterHotel;
    this.checkboxFilterPharmacy = checkboxFilterPharmacy;
    this.checkboxFilterPzs = checkboxFilterPzs;
    this.checkboxFilterService = checkboxFilterService;
    this.checkboxFilterShop = checkboxFilterShop;
    this.checkboxFilterWash = checkboxFilterWash;
    this.checkboxPaymentByQr = checkboxPaymentByQr;
    this.dividerFilterCafe = dividerFilterCafe;
    this.dividerFilterCashWithPurchase = dividerFilterCashWithPurchase;
    this.dividerFilterElectric = dividerFilterElectric;
    this.dividerFilterFinancialMarket = dividerFilterFinancialMarket;
    this.dividerFilterHotel = dividerFilterHotel;
    this.dividerFilterPaymentByQr = dividerFilterPaymentByQr;
    this.dividerFilterPharmacy = dividerFilterPharmacy;
    this.dividerFilterPzs = dividerFilterPzs;
    this.dividerFilterService = dividerFilterService;
    this.dividerFilterShop = dividerFilterShop;
    this.dividerFilterWash = dividerFilterWash;
    this.imageSelectTypeNpz = imageSelectTypeNpz;
    this.imageSelectTypePtk = imageSelectTypePtk;
    this.imageSelectTypeRosneft = imageSelectTypeRosneft;
    this.imageSelectTypeSlavneft = imageSelectTypeSlavneft;
    this.imageSelectTypeTnk = imageSelectTypeTnk;
    this.imgFuel100 = imgFuel100;
    this.imgFuel92 = imgFuel92;
    this.imgFuel95 = imgFuel95;
    this.imgFuel98 = imgFuel98;
    this.imgFuelDt = imgFuelDt;
    this.imgFuelGas = imgFuelGas;
    this.imgFuelMethane = imgFuelMethane;
    this.imgFuelPulsar100 = imgFuelPulsar100;
    this.imgFuelPulsar92 = imgFuelPulsar92;
    this.imgFuelPulsar95 = imgFuelPulsar95;
    this.imgFuelPulsarDt = imgFuelPulsarDt;
    this.linearPartners = linearPartners;
    this.linearPartnersCategories = linearPartnersCategories;
    this.partnersReset = partnersReset;
    this.partnersSelectAll = partnersSelectAll;
    this.scrollView = scrollView;
    this.switchPrices = switchPrices;
    this.switchYandexFuel = switchYandexFuel;
  }
}
