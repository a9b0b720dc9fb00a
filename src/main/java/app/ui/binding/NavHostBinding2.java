/*
 * Turns a ConstraintLayout root and a FragmentContainerView found by id into typed references. The
 * public constructor maps a 2-slot array. The container in slot 1 goes to NavHostBindingBase, and
 * slot 0 is kept as rootLayout. Pending work is tracked in dirtyFlags, which is set by
 * invalidateAll() and cleared by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.brarotra.rosneft.R;

public class NavHostBinding2 extends NavHostBindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The container lands in slot 1; the root takes slot 0.
        viewsWithIds.put(R.id.nav_host_fragment, 1);
    }


    public final ConstraintLayout rootLayout;
    /**
     * -1 means pending until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public NavHostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 2 slots: the root plus the container; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private NavHostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is handed only to the base constructor; this class keeps no field for it.
        super(bindingComponent, root, 0

                , (FragmentContainerView) bindings[1]

        );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings() read on the root.
        rootLayout.setTag(null);

        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings() false.
            dirtyFlags = 0;
        }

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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 keeps hasPendingBindings() returning true until executeBindings() clears it.
            dirtyFlags = 1;
        }

        requestRebind();
    }
}
