/*
 * Data binding for a FrameLayout root holding a single TextInput code field. The static table maps
 * that field's id to slot 1, and the root takes slot 0. A one-bit dirty flag tracks whether a
 * rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public class CodeInputBinding extends AbstractCodeInputBinding {
    public static final SparseIntArray viewsWithIds;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public CodeInputBinding(DataBindingComponent bindingComponent, View view) {
        // Requests 2 slots: the root and the code input.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private CodeInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextInput) bindings[1]);
        // All bits are set until invalidateAll in the constructor replaces the value with 1.
        this.dirtyFlags = -1;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so setting a variable never marks the
        // binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag; hasPendingBindings then reports
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0) ? true : false;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.code, 1);
    }
}
