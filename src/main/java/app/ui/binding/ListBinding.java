/*
 * Binds a layout whose root LinearLayout (slot 0) holds a ListView (slot 1). The private
 * constructor passes the list to ListBindingBase, tags the root with this binding and schedules a
 * first pass that binds nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ru.brarotra.rosneft.R;

public class ListBinding extends ListBindingBase   {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ru.brarotra.rosneft.R.id.list, 1);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one id in viewIds; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    /**
     * Returns true from construction until executeBindings resets the flag; the flag is read under
     * the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and ignored, so setting a variable never changes the list.
     */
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
            mDirtyFlags = 0;
        }
    }
}
