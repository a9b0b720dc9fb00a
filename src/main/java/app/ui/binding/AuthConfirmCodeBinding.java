/*
 * Data binding for the auth confirm-code screen. It builds on InputFormBinding and holds a nested
 * binding for an included technical-work error layout. Construction maps six slots, hands them to
 * the parent, registers the nested binding as contained and schedules a first rebind.
 * Invalidation, execution and the pending check all cascade to the nested binding, so parent and
 * child rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class AuthConfirmCodeBinding extends InputFormBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout rootLayout2;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include found inside slot 1 is bound as its own binding object in slot 2;
        // IncludedLayouts(6) matches the six-slot array.
        includes.setIncludes(1, new String[]{"view_technical_work_error"}, new int[]{2}, new int[]{R.layout.view_technical_work_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.authConfirmCodeLayout, 3);
        viewsWithIds.put(R.id.text_confirm_code_title, 4);
        viewsWithIds.put(R.id.code, 5);
    }

    public AuthConfirmCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the CoordinatorLayout root, 1 holds the include, 2 is the included binding,
        // and 3 to 5 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private AuthConfirmCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. Slot 1 is cast to FrameLayout and slot 2 to
        // CardItemBinding, so a layout change that alters either type fails here with
        // ClassCastException.
        super(bindingComponent, root, 1, (LinearLayout) bindings[3], (TextInput) bindings[5], (FrameLayout) bindings[1], (CardItemBinding) bindings[2], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        // containerLayout is set by the parent constructor; its plain tag is cleared once mapping
        // has used it.
        this.containerLayout.setTag(null);
        this.rootLayout2 = (CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        if (this.errorBinding != null) {
            // Registering the child routes its rebind requests through this binding.
            setContainedBinding(this.errorBinding);
        }
        root.setTag(R.id.dataBinding, this);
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
        // Runs the child's pending bindings inside this pass, after this binding's own flag has
        // been cleared.
        executeBindingsOn(errorBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 rather than 1; any nonzero value marks the binding as pending.
            this.dirtyFlags = 2;
        }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work. For example, an own flag of
        // 0 with the child still invalidated returns true.
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
