/*
 * Connects an inflated layout whose bound view is a single SwitchCompat to SwitchBinding. With no
 * id table, mapBindings finds only the root-level view in slot 0, which the base class stores as
 * switchControl. The constructor then clears that view's tag, registers itself on the root and
 * marks itself dirty. mDirtyFlags, guarded by the object's lock, is cleared by executeBindings
 * without any view update.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class SwitchBinding2 extends SwitchBinding  {

    public SwitchBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table means only the tagged root-level view is mapped, and it
        // must be a SwitchCompat for the cast to succeed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[0]
            );
        this.switchControl.setTag(null);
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
