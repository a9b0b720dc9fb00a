/*
 * Binds a screen whose only id-tagged view is a linear layout inside a coordinator-layout root.
 * The lookup fills a two-slot array, the base constructor receives both views, and the binding
 * marks itself dirty. A rebind just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class March08Binding extends ScreenBaseBinding {
    public static final SparseIntArray marchIds = new SparseIntArray();

    static {
        // Slot 1 is for the single id and slot 0 is for the root, which is why the array size
        // below is 2.
        marchIds.put(R.id.march08Layout, 1);
    }
    public March08Binding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, marchIds));
    }

    // Receives the views looked up by id from the layout.
    private March08Binding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] mapBindings) {
        super(_bindingComponent, _root, 0
        ,(LinearLayout) mapBindings[1],(CoordinatorLayout) mapBindings[0]);
        // rootLayout is not declared in this class, so it is inherited from the base class.
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll() call turns the
     * starting -1 into 1.
     */
    public long dirtyFlags = -1;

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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
