/*
 * Binds a layout that hosts a fragment container inside a constraint-layout root. The one id gets
 * slot 1 and the root takes slot 0. The container goes to the base class and the root is kept
 * here, then a rebind is requested. The binding has no variables, so rebinding only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.brarotra.rosneft.R;

public class NavHostBinding extends FragmentHostBinding {
    public static final SparseIntArray navIds = new SparseIntArray();

    static {
        navIds.put(R.id.nav_host_fragment, 1);
    }
    public NavHostBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, navIds));
    }

    // Receives the views looked up by id from the layout.
    private NavHostBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] mapBindings) {
        super(_bindingComponent, _root, 0
        ,(FragmentContainerView) mapBindings[1]);
        // Kept as this class's own field because the base constructor takes only the container.
        rootLayout= (ConstraintLayout) mapBindings[0];
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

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
            // The flag is set before requestRebind(), so hasPendingBindings() already reports true
            // while the rebind waits.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
