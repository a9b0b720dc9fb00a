/*
 * Binds a tabbed screen layout: mapBindings() finds a tab strip, a button-like text view and a
 * pager in slots 1 to 3, with the LinearLayout root in slot 0. The constructor passes the three
 * views to the superclass, tags the root with this binding and marks it dirty; executeBindings()
 * only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class TabsBaseBinding extends TabsPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_tabs_base_tab_layout, 1);
        sViewsWithIds.put(R.id.regions_button, 2);
        sViewsWithIds.put(R.id.fragment_tabs_base_view_pager, 3);
    }

    // views
    public final android.widget.LinearLayout rootLayout;

    public TabsBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabsBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is the tab layout (slot 1), the pager (slot 3), then the
        // regions_button text view (slot 2).
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (ru.brarotra.rosneft.base.ui.component.CustomViewPager) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the binding can already be reached from the view when
        // the rebind is requested.
        invalidateAll();
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Clearing under the lock pairs with the locked read in hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
