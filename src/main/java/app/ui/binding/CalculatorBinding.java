/*
 * Binds the calculator layout. mapBindings fills a five-slot array from the view tree, and the
 * constructor casts the slots into CalculatorBindingBase and keeps the toolbar include as a nested
 * binding. It then tags the root and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own flags first and then pass on to the toolbar
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.common.EditTextWithInputFilter;

public class CalculatorBinding extends CalculatorBindingBase {
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public final ToolbarBaseBinding toolbarBinding;

    // the toolbar is an included layout; the remaining ids map to their slot in the bindings array
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, and its binding lands in slot 1, which
        // leaves slots 2 to 4 for the ids in viewIdMap.
        includeBindings.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.editVolume, 2);
        viewIdMap.put(R.id.editAverage, 3);
        viewIdMap.put(R.id.progress, 4);
    }

    public CalculatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap));
    }

    private CalculatorBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 3 (editAverage) becomes averageInput and slot 2 (editVolume) becomes volumeInput.
        // If the layout holds a view of another type at one of these ids, its cast throws here.
        super(bindingComponent, root, 0
            , (EditTextWithInputFilter) bindings[3]
            , (EditTextWithInputFilter) bindings[2]
            , (ProgressBar) bindings[4]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarBaseBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so a pending toolbar rebind is reported even when this
        // binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
