/*
 * Turns a refreshable list screen into typed references: a CoordinatorLayout root, a FrameLayout
 * hosting an included error layout, and six views found by id. The public constructor maps a
 * 9-slot array using the includes and viewsWithIds tables. The private constructor hands six slots
 * to RefreshListBindingBase and keeps the root, container and included binding. invalidateAll(),
 * executeBindings() and hasPendingBindings() each act on dirtyFlags and then on errorBinding, so
 * the parent and child stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public class RefreshListBinding2 extends RefreshListBindingBase {

    /**
     * 9 slots: 0 is the root, 1 the container, 2 the included binding, and 3 through 8 the ids
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;

    static {
        // The view in slot 1 includes view_technical_work_error, and its binding is placed in slot
        // 2.
        includes.setIncludes(1, new String[] {"view_technical_work_error"}, new int[] {2}, new int[] {ru.brarotra.rosneft.R.layout.view_technical_work_error});
        // Maps each id to its slot so mapBindings() can place it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh, 3);
        viewsWithIds.put(R.id.topHeaderLayout, 4);
        viewsWithIds.put(R.id.topHeaderTextView, 5);
        viewsWithIds.put(R.id.list, 6);
        viewsWithIds.put(R.id.empty, 7);
        viewsWithIds.put(R.id.errorLayout, 8);
    }


    public final CoordinatorLayout rootLayout;
    public final FrameLayout containerLayout;
    public final CardItemBinding errorBinding;
    /**
     * Starts at -1, which reads as pending. The constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;

    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The array is mapped here so it exists before the private constructor casts from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order. For example, R.id.empty was put at 7, so
        // bindings[7] comes first, as the empty text view.
        super(bindingComponent, root, 0

                , (AppCompatTextView) bindings[7]

                , (RelativeLayout) bindings[8]

                , (RecyclerView) bindings[6]

                , (CustomSwipeRefreshLayout) bindings[3]

                , (FrameLayout) bindings[4]

                , (TextView) bindings[5]

        );

        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings() read on the root.
        rootLayout.setTag(null);

        containerLayout = (FrameLayout) bindings[1];
        // The container's tag is cleared the same way once it is mapped.
        containerLayout.setTag(null);

        errorBinding = (CardItemBinding) bindings[2];
        // the included error layout binding keeps a reference to its containing binding
        if (errorBinding != null) {
            // A rebind the included binding requests is then routed through this binding.
            setContainedBinding(errorBinding);
        }

        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() calls into errorBinding, so it runs only after errorBinding is set.
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Worked trace: -1 at creation, 1 after the constructor's invalidateAll(), and 0 here.
            dirtyFlags = 0;
        }

        // Flushes the included error binding within this pass.
        executeBindingsOn(errorBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The parent counts as pending while the included binding has work, even when dirtyFlags
        // is 0.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding is marked first, then the included one, before requestRebind() runs.
            dirtyFlags = 1;
        }

        // Invalidating the child too means the next pass rebinds the error layout as well.
        errorBinding.invalidateAll();

        // Asks the library to schedule executeBindings() once both flags are set.
        requestRebind();
    }
}
