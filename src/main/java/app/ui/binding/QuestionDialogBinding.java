/*
 * Binds a question dialog layout that has an included toolbar, a container and send and cancel
 * buttons. ViewDataBinding.mapBindings fills six slots; the toolbar binding goes to
 * QuestionDialogBindingBase and is registered as a contained binding. Invalidation, pending checks
 * and rebinds each pass on to the toolbar after the dialog's own flag is handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.brarotra.rosneft.R;

public class QuestionDialogBinding extends QuestionDialogBindingBase {

    /**
     * Six slots: the root in 0, the view_toolbar include in 1, and id-mapped views in 2 to 5.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);

    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags=-1;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        viewIds = new SparseIntArray();
        // The root layout id maps to slot 2, a different slot from the tagged root in slot 0, and
        // slot 2 is passed as the base's constraint layout argument.
        viewIds.put(R.id.rootLayout, 2);
        viewIds.put(R.id.layout_container, 3);
        viewIds.put(R.id.btn_send, 4);
        viewIds.put(R.id.btn_cancel, 5);
    }

    public QuestionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super()
    private QuestionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 1, unlike the 0 used by the other bindings; the toolbar
        // from slot 1 goes to the base class and is read back below.
        super(bindingComponent, root, 1, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (LinearLayout) bindings[3], (ConstraintLayout) bindings[2], (ToolbarBaseBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding links it to this binding's lifecycle
        // owner and component.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit value 2 rather than 1; any nonzero value counts as pending.
            this.dirtyFlags = 2;
        }
        // Called without a null check, so the toolbar include must exist in the layout.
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
        // Own flag first, then the toolbar; the first dirty source returns true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // After the own flag is cleared, the toolbar runs its pending bindings.
        executeBindingsOn(toolbar);
    }
}
