/*
 * Binds a tab with a badge. mapBindings fills three slots: the RelativeLayout root in slot 0,
 * event_custom_tab in slot 1 and badge in slot 2. The two child views go to HeaderBinding and the
 * root is kept as eventTab. The dirty flag is set by invalidateAll(), read by hasPendingBindings()
 * and zeroed by executeBindings(), which updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class EventTabBadgeBinding extends HeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_custom_tab, 1);
        sViewsWithIds.put(R.id.badge, 2);
    }
    // views
    public final android.widget.RelativeLayout eventTab;

    public EventTabBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EventTabBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (badge) comes before bindings[1] (event_custom_tab) because the arguments
        // follow alphabetical order of their ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.eventTab = (android.widget.RelativeLayout) bindings[0];
        this.eventTab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves one pending bit and asks for a rebind, so executeBindings() runs on a later
        // frame.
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
        // Taking the lock makes this read see values written by invalidateAll() and executeBindings() on other threads.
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
            // After this, hasPendingBindings() returns false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
