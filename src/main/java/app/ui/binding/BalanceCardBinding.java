/*
 * Connects an inflated card layout to the view fields of ShimmerBinding. mapBindings fills a
 * 14-slot array once, and the private constructor hands thirteen of those views to the base class
 * and keeps slot 0 as the root constraint layout. It then registers this binding on the root and
 * marks it dirty. The dirty state lives in mDirtyFlags and is read and written only under this
 * object's lock; executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class BalanceCardBinding extends ShimmerBinding  {

    /**
     * Thirteen ids take slots 1 to 13 and slot 0 is the root, hence the count of 14 given to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullView, 1);
        sViewsWithIds.put(R.id.virtualCardTextView, 2);
        sViewsWithIds.put(R.id.loadBalanceShimmerLayout, 3);
        sViewsWithIds.put(R.id.balanceRefreshLayout, 4);
        sViewsWithIds.put(R.id.refreshBalanceButtonLayout, 5);
        sViewsWithIds.put(R.id.balanceLayout, 6);
        sViewsWithIds.put(R.id.pointsTitleTextView, 7);
        sViewsWithIds.put(R.id.pointsValueTextView, 8);
        sViewsWithIds.put(R.id.bearImageView, 9);
        sViewsWithIds.put(R.id.barcodeContainer, 10);
        sViewsWithIds.put(R.id.barcode, 11);
        sViewsWithIds.put(R.id.bearFootprint, 12);
        sViewsWithIds.put(R.id.barcodeText, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BalanceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private BalanceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShimmerBinding's parameter order, not slot order: the first is slot 6
        // and the last is slot 2. Moving a cast either feeds a view to the wrong base field or, if
        // the types differ, fails with a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // return it for that view later instead of binding the view again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body, so the all-ones start value
                // is overwritten here with 1 before any rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          return variableSet;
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
