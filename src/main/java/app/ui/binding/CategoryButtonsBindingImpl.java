/*
 * Binds a category bar holding a LinearLayout, a Spinner and ten image buttons, one per category,
 * inside a CoordinatorLayout root. The public constructor gathers 13 views, and the private
 * constructor hands twelve of them to ToolbarSpinnerBinding and keeps the root itself.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * With no variables and no observed fields, a pass only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;

public class CategoryButtonsBindingImpl extends ToolbarSpinnerBinding {

    /**
     * Ids for slots 1 to 12: the linear layout, the spinner, then the ten category buttons. Slot 0
     * is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.btn_shop, 3);
        sViewsWithIds.put(R.id.btn_cafe, 4);
        sViewsWithIds.put(R.id.btn_pharmacy, 5);
        sViewsWithIds.put(R.id.btn_wash, 6);
        sViewsWithIds.put(R.id.btn_service, 7);
        sViewsWithIds.put(R.id.btn_hotel, 8);
        sViewsWithIds.put(R.id.btn_electro, 9);
        sViewsWithIds.put(R.id.btn_financial_market, 10);
        sViewsWithIds.put(R.id.btn_cash_with_purchase, 11);
        sViewsWithIds.put(R.id.btn_payment_by_qr, 12);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CategoryButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve listed views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CategoryButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the buttons first, in its own order (btn_cafe from slot 4, then
        // slot 11, 9, 10 and so on), with the layout (slot 1) and the spinner (slot 2) last. All
        // ten buttons share one type, so a swapped index would compile and run but give a field
        // the wrong button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        // Requests the first pass only after all fields are set.
        invalidateAll();
    }

    /**
     * Marks bit 0x1 dirty and schedules a pass that ends in executeBindings. The lock keeps the
     * flag consistent with the other two methods that read or write it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work for as long as any bit of mDirtyFlags is set.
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
     * Nothing is stored; the method returns true for any id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With zero local fields nothing is observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass consists only of clearing the flag under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
