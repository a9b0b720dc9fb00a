/*
 * Data binding for a filter screen under a CoordinatorLayout root, with an included toolbar,
 * period and type fields, and a cancel-filter button. The toolbar include is kept as its own
 * binding object and registered as contained. Every invalidate, execute and pending check here
 * also forwards to the toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.brarotra.rosneft.R;

public class FilterBinding extends AbstractFilterBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout rootLayout;
    public final ToolbarBaseBinding toolbar;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(7);
        // The toolbar include is a direct child of the root in slot 0; its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textInputLayoutPeriod, 2);
        viewsWithIds.put(R.id.editPeriod, 3);
        viewsWithIds.put(R.id.textInputLayoutType, 4);
        viewsWithIds.put(R.id.editType, 5);
        viewsWithIds.put(R.id.buttonCancelFilter, 6);
    }

    public FilterBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: root 0, toolbar binding 1, then the five id-mapped views at 2 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's order, so slot 6, the cancel button, comes first and the
        // wrappers in slots 2 and 4 come last.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[6], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[5], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4]);
        this.dirtyFlags = -1;
        // Slot 1 holds a binding, not a view, so it is cast to ToolbarBaseBinding.
        this.toolbar = (ToolbarBaseBinding) bindings[1];
        if (this.toolbar != null) {
            // Registering the toolbar routes its rebind requests through this binding.
            setContainedBinding(this.toolbar);
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; this class uses 1.
            this.dirtyFlags = 1;
        }
        // Invalidates the toolbar before scheduling this rebind, so both are pending together.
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
        // For example, an own flag of 0 with the toolbar still pending returns true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
