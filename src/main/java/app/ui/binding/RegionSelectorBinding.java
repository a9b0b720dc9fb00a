/*
 * Maps the region list layout by view id into three slots: root, list and empty text. It passes
 * the list and text to ListBaseBinding and keeps the root LinearLayout itself. One dirty-flag word
 * under the object's lock marks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

/**
 * Region list binding: a list view and its empty text. It keeps no variables.
 */
public class RegionSelectorBinding extends ListBaseBinding {
    /**
     * Keys are view ids and values are slots in the array the private constructor reads; the two
     * must agree.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    // view ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.list, 1);
        viewIdMap.put(R.id.empty, 2);
    }

    public RegionSelectorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RegionSelectorBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The base takes the empty text before the list, the reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (ListView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No value is kept; true is returned whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset so hasPendingBindings reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
