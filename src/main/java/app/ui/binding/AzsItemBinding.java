/*
 * Binds a layout of 32 views with no data variables. The static id table tells the library's
 * mapBindings which slot of a 32-entry array each tagged view goes into, and slot 0 always holds
 * the root coordinator layout. The private constructor passes the slots to ProfileBindingBase in
 * that base's parameter order, keeps the root, tags the root view with this binding and marks it
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock; executeBindings writes nothing to the views, so a rebind only clears the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class AzsItemBinding extends ProfileBindingBase   {

    /**
     * Maps each view id to its slot in the bindings array; for example, the view found under
     * mapView lands in slot 1 and is later cast to MapView. The numbers must stay unique and below
     * the array size of 32 passed to mapBindings so each view gets its own slot.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ru.brarotra.rosneft.R.id.mapView, 1);
        viewIds.put(ru.brarotra.rosneft.R.id.cardViewLayout, 2);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_item_bottom_LL, 3);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_item_btn_feedback, 4);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_item_btn_hot_line, 5);
        viewIds.put(ru.brarotra.rosneft.R.id.text_cost_type, 6);
        viewIds.put(ru.brarotra.rosneft.R.id.scroll_view, 7);
        viewIds.put(ru.brarotra.rosneft.R.id.azsItemParentView, 8);
        viewIds.put(ru.brarotra.rosneft.R.id.view_azs_list_item_address, 9);
        viewIds.put(ru.brarotra.rosneft.R.id.view_azs_list_item_services_LL, 10);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_shop, 11);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_cafe, 12);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_pharmacy, 13);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_wash, 14);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_service, 15);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_hotel, 16);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_electro, 17);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_financial_market, 18);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_cash_with_purchase, 19);
        viewIds.put(ru.brarotra.rosneft.R.id.btn_payment_by_qr, 20);
        viewIds.put(ru.brarotra.rosneft.R.id.view_azs_list_item_distance, 21);
        viewIds.put(ru.brarotra.rosneft.R.id.viewCardLoyaltyNotWorking, 22);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_item_btn_route, 23);
        viewIds.put(ru.brarotra.rosneft.R.id.yandex_fuel_card_view, 24);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_charger_power_title, 25);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_charger_power_text, 26);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_item_btn_fav, 27);
        viewIds.put(ru.brarotra.rosneft.R.id.actual_price, 28);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_price_title, 29);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_price_date, 30);
        viewIds.put(ru.brarotra.rosneft.R.id.activity_azs_item_table, 31);
    }
    /**
     * Dirty bits read by hasPendingBindings. The initializer sets -1 (all bits on), and it runs
     * after the super constructor returns. invalidateAll in the constructor body then sets it to
     * 1, and executeBindings clears it to 0; every write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public AzsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 32 covers the root in slot 0 plus slots 1 to 31 from the table; null means the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIds));
    }
    private AzsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first view passed is
        // slot 26 and the map view is slot 1. Local field count 0 means no observables are
        // tracked. A view missing from the layout leaves its slot null, and a view of another type
        // makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.yandex.mapkit.mapview.MapView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that the view sits in its field.
        this.rootLayout.setTag(null);
        // Lets the library find this binding from the root view later, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Comes after the field assignments because it schedules a rebind of this object.
        invalidateAll();
    }
    /**
     * Marks the binding dirty, then schedules executeBindings through requestRebind. The flag is
     * written under the lock so a concurrent hasPendingBindings sees either the old value or the
     * new one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reports true while any dirty bit is set, which holds from construction or invalidateAll
     * until executeBindings runs.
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
     * Accepts every variable id and returns true without storing the value, since no layout
     * variable feeds any view here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With a local field count of 0, no observable is registered, so a change never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty bits without writing to any view, so a scheduled rebind finishes as a
     * no-op.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
