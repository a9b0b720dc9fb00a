/*
 * Binds a three-view scanner layout: mapBindings() puts the CoordinatorLayout root in slot 0 and
 * the content frame and the barcode view in slots 1 and 2, and the last two go to the superclass.
 * A single dirty flag, set by invalidateAll() and cleared by executeBindings(), is the only
 * binding state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class BarcodeScannerBinding2 extends BarcodeScannerBinding {

    /**
     * Maps two ids to slots 1 and 2; the array size of 3 passed below leaves slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_content, 1);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 2);
    }

    // views
    public final CoordinatorLayout coordinatorLayout;

    public BarcodeScannerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BarcodeScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            );
        // The root is kept as a field of this class, not of the superclass, and its tag is cleared
        // right after.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the flag from its all-ones start value to 0x1; any nonzero value still
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
