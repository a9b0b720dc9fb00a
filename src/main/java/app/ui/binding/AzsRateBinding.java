/*
 * Connects an inflated layout to the view fields of ButtonBaseBinding. The public constructor
 * scans the view tree once with mapBindings. The private one casts the found views into a text
 * view, a button and a linear layout for the base class, keeps slot 0 as the root scroll view,
 * registers itself on the root and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock, and
 * executeBindings only clears the flags, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class AzsRateBinding extends ButtonBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_azs_rate_address, 1);
        sViewsWithIds.put(R.id.activity_azs_rate_ratings_LL, 2);
        sViewsWithIds.put(R.id.activity_azs_rate_btn_send, 3);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;

    public AzsRateBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root's slot 0 plus the three ids in sViewsWithIds; a new id mapped to
        // slot 4 would need this count raised to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AzsRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
