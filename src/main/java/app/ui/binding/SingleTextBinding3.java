/*
 * Binds a layout that is one AppCompatTextView. mapBindings fills a single slot with the root, and
 * TitleBinding receives it. No variables or fields are bound, so executeBindings() only clears the
 * dirty flag that invalidateAll() set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class SingleTextBinding3 extends TitleBinding  {

    public SingleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a null id table, slot 0 can only be filled from the root's layout tag, and the
        // count of 1 leaves no room for other views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        this.textView.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks one pending bit; hasPendingBindings() stays true until executeBindings() sets the flags to 0.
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
            // Writing under the same lock as invalidateAll() keeps this 64-bit write and a
            // concurrent invalidate from interleaving.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
