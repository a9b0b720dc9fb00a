/*
 * Concrete data binding for the action bar layout. The static id table tells mapBindings which
 * slot each view lands in, and the private constructor casts those slots into the parent's fields.
 * A dirty flag records whether a rebind is pending. setVariable stores nothing, so executeBindings
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.brarotra.rosneft.R;

public class ActionBarBinding extends AbstractActionBarBinding {

    public static final SparseIntArray viewsWithIds;
    public final AppBarLayout appBar;
    public long dirtyFlags;

    static {
        // Each id is mapped to its index in the bindings array. Index 0 is left for the
        // AppBarLayout root, which is found without an id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.action_close, 1);
        viewsWithIds.put(R.id.action_close_image, 2);
        viewsWithIds.put(R.id.action_info, 3);
        viewsWithIds.put(R.id.action_refresh, 4);
    }

    public ActionBarBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns 5 slots: the root at 0 and the four
        // id-mapped views at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ActionBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll below
        // narrows the flag.
        this.dirtyFlags = -1;
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        // Stores this binding on the root under the dataBinding key, so code holding only the view
        // can reach it with getTag.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind. For example, hasPendingBindings is true right
        // after construction and false once executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, so setting a variable never marks the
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

}
