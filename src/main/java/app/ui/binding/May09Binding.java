/*
 * Turns a CoordinatorLayout root and one LinearLayout found by id into typed references. The
 * public constructor maps a 2-slot array and hands both slots to May09BindingBase, which owns both
 * fields. This class only clears the root's tag, registers itself on the root and tracks pending
 * work in dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class May09Binding extends May09BindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The only id; it lands in slot 1, after the root at 0.
        viewsWithIds.put(R.id.may09Layout, 1);
    }


    /**
     * -1 means pending until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public May09Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 2 slots: the root and the one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private May09Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes may09Layout and slot 0 becomes rootLayout in the base class.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[1]

                , (CoordinatorLayout) bindings[0]

        );

        // rootLayout is the inherited field, already set to bindings[0] by the super call above.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules the first pass.
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set; the pass only clears the flag.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings() returning true until executeBindings() runs.
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
