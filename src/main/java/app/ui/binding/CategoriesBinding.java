/*
 * Binds the categories screen layout to views. The static tables tell ViewDataBinding.mapBindings
 * where to find five views, one of them a toolbar include, and the private constructor hands them
 * to the base class and to this class. The object then registers itself on the root view and marks
 * everything dirty, so the first rebind runs. The binding holds no variables, so a rebind only
 * clears the dirty flag and runs the toolbar's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.R;

public class CategoriesBinding extends CategoriesBindingBase {

    /**
     * Five slots match the array size passed to mapBindings; the root in slot 0 includes
     * view_toolbar, whose binding is placed in slot 1.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

    /**
     * Maps view ids to slots 2 to 4, which the constructor casts to the refresh layout, the list
     * and the progress bar.
     */
    public static final SparseIntArray viewIds;
    public final ToolbarBaseBinding toolbar;
    public final CoordinatorLayout rootLayout;
    /**
     * Starts at -1, and invalidateAll in the constructor sets it to 1; it is guarded by this
     * object's monitor, and 0 means nothing is pending.
     */
    public long dirtyFlags=-1;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeRefreshLayout, 2);
        viewIds.put(R.id.recyclerCategories, 3);
        viewIds.put(R.id.progress, 4);
    }

    public CategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super()
    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.toolbar = (ToolbarBaseBinding) bindings[1];
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The toolbar is marked dirty as well, so later checks and rebinds reach it; this call
        // needs the include to be present.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock and the toolbar's state outside it, so either one
        // being dirty gives true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Passes the rebind on to the included toolbar binding, which keeps its own dirty state.
        executeBindingsOn(toolbar);
    }
}
