/*
 * Binds an auth screen that includes view_technical_work_error as a nested binding. mapBindings
 * fills 5 slots: the CoordinatorLayout at 0, a FrameLayout that hosts the include at 1, the
 * included binding at 2, and two views found by id at 3 and 4. The private constructor passes
 * slots 1 to 4 to AbstractPaymentBinding and links the included binding as a child.
 * invalidateAll(), executeBindings() and hasPendingBindings() each handle this binding's flags and
 * then the included binding, so the nested layout is dirtied, run and checked with its parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;

public class AuthScreenBinding extends AbstractPaymentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        viewIdMap = new SparseIntArray();
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        includes.setIncludes(1, new String[]{"view_technical_work_error"}, new int[]{2}, new int[]{R.layout.view_technical_work_error});
        viewIdMap.put(R.id.authConfirmLayout, 3);
        viewIdMap.put(R.id.radio_group, 4);
    }

    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public AuthScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, AuthScreenBinding.includes, AuthScreenBinding.viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private AuthScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {

        super(bindingComponent, view, 1, (LinearLayout) bindings[3], (FrameLayout) bindings[1], (RadioGroup) bindings[4], (CardItemBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.frame.setTag((Object) null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        ViewDataBinding includedBinding = this.technicalWorkError;
        // Links the included binding to this parent only when its slot is non-null.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared under the lock first; the included binding's executePendingBindings() runs afterwards,
        // outside it.
        executeBindingsOn(technicalWorkError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so a pending rebind in the included
        // binding still makes the whole screen report pending.
        if (this.technicalWorkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings()
            // stores 0.
            dirtyFlags = 2L;
        }
        // The included binding is marked dirty before this binding requests its rebind, so both
        // run in the same pass.
        this.technicalWorkError.invalidateAll();
        requestRebind();
    }
}
