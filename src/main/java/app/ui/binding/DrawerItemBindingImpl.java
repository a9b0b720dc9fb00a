/*
 * Binds one drawer row: an icon, a title and a badge text inside a RelativeLayout root. The
 * private constructor passes the root to ImageTextRowBinding, where it becomes the relativeLayout
 * field, so there is no separate root field here. The dirty-flag methods share mDirtyFlags under
 * the object's lock, and a pass only clears it because there are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brarotra.rosneft.R;

public class DrawerItemBindingImpl extends ImageTextRowBinding {

    /**
     * Icon, title and badge take slots 1 to 3. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_drawer_item_icon, 1);
        sViewsWithIds.put(R.id.view_drawer_item_title, 2);
        sViewsWithIds.put(R.id.drawer_badge, 3);
    }

    public DrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The badge from slot 3 comes first and the root from slot 0 second, matching the
        // superclass parameters rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's mapping tag through the field the superclass now holds.
        this.relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invoked once the superclass has stored every view.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
