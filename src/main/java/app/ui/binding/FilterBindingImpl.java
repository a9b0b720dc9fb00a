/*
 * Binds the filter layout to FilterBinding2. The static table maps 47 layout ids to slots 1 to 47,
 * and mapBindings fills a 48-slot array from the inflated view tree with the root at slot 0. The
 * private constructor then casts each slot to its type in the base class's parameter order. The
 * dirty-flag methods only track whether a rebind is pending: there are no variables or observed
 * fields, so executeBindings sets no view properties.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;

public class FilterBindingImpl extends FilterBinding2 {
  /**
   * Slot numbers need not follow the base class's field order. For example,
   * checkboxCashWithPurchase, the third field, comes from slot 33.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_select_type_rosneft, 1);
    sViewsWithIds.put(R.id.image_select_type_tnk, 2);
    sViewsWithIds.put(R.id.image_select_type_slavneft, 3);
    sViewsWithIds.put(R.id.image_select_type_ptk, 4);
    sViewsWithIds.put(R.id.img_fuel_92, 5);
    sViewsWithIds.put(R.id.img_fuel_95, 6);
    sViewsWithIds.put(R.id.img_fuel_98, 7);
    sViewsWithIds.put(R.id.img_fuel_100, 8);
    sViewsWithIds.put(R.id.img_fuel_dt, 9);
    sViewsWithIds.put(R.id.img_fuel_gas, 10);
    sViewsWithIds.put(R.id.img_fuel_methane, 11);
    // Slot 12 is a FrameLayout, passed to the frameLayoutIcon parameter of the base constructor.
    sViewsWithIds.put(R.id.frameLayoutIcon, 12);
    sViewsWithIds.put(R.id.img_fuel_pulsar_92, 13);
    sViewsWithIds.put(R.id.img_fuel_pulsar_95, 14);
    sViewsWithIds.put(R.id.img_fuel_pulsar_100, 15);
    sViewsWithIds.put(R.id.img_fuel_pulsar_DT, 16);
    sViewsWithIds.put(R.id.checkbox_filter_shop, 17);
    sViewsWithIds.put(R.id.divider_filter_shop, 18);
    sViewsWithIds.put(R.id.checkbox_filter_cafe, 19);
    sViewsWithIds.put(R.id.divider_filter_cafe, 20);
    sViewsWithIds.put(R.id.checkbox_filter_pharmacy, 21);
    sViewsWithIds.put(R.id.divider_filter_pharmacy, 22);
    sViewsWithIds.put(R.id.checkbox_filter_wash, 23);
    sViewsWithIds.put(R.id.divider_filter_wash, 24);
    sViewsWithIds.put(R.id.checkbox_filter_service, 25);
    sViewsWithIds.put(R.id.divider_filter_service, 26);
    sViewsWithIds.put(R.id.checkbox_filter_hotel, 27);
    sViewsWithIds.put(R.id.divider_filter_hotel, 28);
    sViewsWithIds.put(R.id.checkbox_filter_electric, 29);
    sViewsWithIds.put(R.id.divider_filter_electric, 30);
    sViewsWithIds.put(R.id.checkbox_filter_financial_market, 31);
    sViewsWithIds.put(R.id.divider_filter_financial_market, 32);
    sViewsWithIds.put(R.id.checkbox_cash_with_purchase, 33);
    sViewsWithIds.put(R.id.divider_filter_cash_with_purchase, 34);
    sViewsWithIds.put(R.id.checkbox_payment_by_qr, 35);
    sViewsWithIds.put(R.id.divider_filter_payment_by_qr, 36);
    sViewsWithIds.put(R.id.checkbox_filter_pzs, 37);
    sViewsWithIds.put(R.id.divider_filter_pzs, 38);
    sViewsWithIds.put(R.id.button_switch_show_prices, 39);
    sViewsWithIds.put(R.id.switch_prices, 40);
    sViewsWithIds.put(R.id.button_switch_show_yandex_fuel, 41);
    sViewsWithIds.put(R.id.switch_yandex_fuel, 42);
    // Slot 43 sits apart from the other image views at 1 to 4. The constructor still passes it as
    // the first image argument.
    sViewsWithIds.put(R.id.image_select_type_npz, 43);
    sViewsWithIds.put(R.id.linear_partners, 44);
    sViewsWithIds.put(R.id.partners_select_all, 45);
    sViewsWithIds.put(R.id.partners_reset, 46);
    sViewsWithIds.put(R.id.linear_partners_categories, 47);
  }

  public FilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 48 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
    // There are no included layouts, so null is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
  }
  /**
   * Casts must match the layout's view types, or construction throws ClassCastException. An id
   * missing from the inflated tree leaves its slot null.
   */
  private FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[41]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[35]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[24]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[40]
        , (androidx.appcompat.widget.SwitchCompat) bindings[42]
        );
    // scrollView is slot 0, the root. Its tag marked it for mapBindings and is cleared now that
    // mapping is done.
    this.scrollView.setTag(null);
    // Registers this binding on the root under the dataBinding key, so it can be fetched from that
    // view later.
    root.setTag(R.id.dataBinding, this);
    // Runs last, once every field is assigned, to request the first rebind.
    invalidateAll();
  }

  /**
   * Leaves exactly one dirty bit set before requestRebind(). When called from the constructor, it replaces the
   * all-ones initial value.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any bit of mDirtyFlags is set. The read uses the same lock as the writes in invalidateAll() and
   * executeBindings().
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Clears every bit, so hasPendingBindings() returns false until the flags are set again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Any id is accepted and the value discarded. The true result tells the caller the set
     * succeeded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered (count 0), so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
