/*
 * Builds the binding for a delete-account layout. The public constructor maps the view tree by id
 * into a two-slot array. The private one hands the cast views to FrameListBaseBinding and tags the
 * root. Binding state is a single dirty flag guarded by the instance lock: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

/**
 * Delete-account screen binding: one clickable frame. It keeps no variables.
 */
public class DeleteAccountBinding extends FrameListBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView0;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.frame_delete_account, 1);
    }

    public DeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout and slot 1 is frame_delete_account; 2 is the array size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // dirtyFlags starts at -1 and is set to 1 here, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    }
}
