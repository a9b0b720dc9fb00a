/*
 * Wraps an inflated list item layout in a data binding object whose views are looked up once and
 * handed to the superclass as typed fields. The static id table drives mapBindings(), which fills
 * a 31-slot array; the private constructor casts each slot to its widget type, passes the views
 * on, tags the root with this binding and marks it dirty. A single dirty flag is the only binding
 * state: invalidateAll() sets it, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class AzsListItemBinding extends CardDetailsBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array; the slots run from 1 to
     * 30 because slot 0 is left for the root view, which the private constructor reads as
     * bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.azs_layout, 1);
        sViewsWithIds.put(R.id.ic_azs, 2);
        sViewsWithIds.put(R.id.azs_address, 3);
        sViewsWithIds.put(R.id.view_azs_list_item_address, 4);
        sViewsWithIds.put(R.id.view_azs_list_item_services_LL, 5);
        sViewsWithIds.put(R.id.ic_service_shop, 6);
        sViewsWithIds.put(R.id.ic_service_cafe, 7);
        sViewsWithIds.put(R.id.ic_service_pharmacy, 8);
        sViewsWithIds.put(R.id.ic_service_wash, 9);
        sViewsWithIds.put(R.id.ic_service_service, 10);
        sViewsWithIds.put(R.id.ic_service_hotel, 11);
        sViewsWithIds.put(R.id.ic_service_electro, 12);
        sViewsWithIds.put(R.id.ic_service_financial_market, 13);
        sViewsWithIds.put(R.id.ic_service_cash_with_purchase, 14);
        sViewsWithIds.put(R.id.ic_service_payment_by_qr, 15);
        sViewsWithIds.put(R.id.ic_yandex_fuel, 16);
        sViewsWithIds.put(R.id.view_azs_list_item_distance, 17);
        sViewsWithIds.put(R.id.price_LL, 18);
        sViewsWithIds.put(R.id.view_price, 19);
        sViewsWithIds.put(R.id.partner_layout, 20);
        sViewsWithIds.put(R.id.ic_partner, 21);
        sViewsWithIds.put(R.id.partner_name, 22);
        sViewsWithIds.put(R.id.partner_address, 23);
        sViewsWithIds.put(R.id.view_partner_list_item_distance, 24);
        sViewsWithIds.put(R.id.npz_layout, 25);
        sViewsWithIds.put(R.id.ic_npz, 26);
        sViewsWithIds.put(R.id.npz_name, 27);
        sViewsWithIds.put(R.id.npz_address, 28);
        sViewsWithIds.put(R.id.view_npz_list_item_distance, 29);
        sViewsWithIds.put(R.id.npz_oil_products, 30);
    }

    /**
     * Asks mapBindings() for 31 slots, one more than the highest index in sViewsWithIds (30), so
     * every mapped view has a place.
     */
    public AzsListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout, or a ClassCastException is thrown
     * here; for example, slot 30 (npz_oil_products) must be a FlexboxLayout. The argument order
     * follows the superclass constructor, not slot order, so slot 3 (azs_address) comes first.
     */
    private AzsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tag on this superclass view once mapping is done.
        this.cvGeneralBodyStationHeader.setTag(null);
        // Stores this binding on the root under the dataBinding key, so code holding only the view
        // can look the binding up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings(), so the single bit
                // 0x1 is enough; it overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the rebind ends in executeBindings(), which clears
        // the flag again.
        requestRebind();
    }

    // true while bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field holds before
            // invalidateAll() first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and stores nothing, so every variable is reported as handled.
        return true;
    }

    /**
     * Super is given a local field count of 0, so nothing is observed and no field change can
     * dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag under the same lock that hasPendingBindings() reads it with is all
        // the work done; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
